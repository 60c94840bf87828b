/*
 * Positive-button listener for the dialog SaveMeterRequest shows when the meter check fails.
 * onClick wraps the click in a join point and hands TraceAspect's around advice a
 * DismissDialogClosure that holds this listener and the join point. When the advice proceeds, the
 * closure calls handleClick, which only dismisses the dialog and leaves the activity running.
 */
package com.zaldevex.android.manager.maintenance.hire;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.view.CommonTipsDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaveFailClickListener implements CommonTipsDialog.PositiveClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final SaveMeterRequest outer;
    final CommonTipsDialog dialog;

    static {
        initStaticParts();
    }

    // Join point description handed to TraceAspect's around advice
    private static void initStaticParts() {
        Factory factory = new Factory("AddHireLifeMeterPresenter.java", SaveFailClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterPresenter$2$2", "", "", "", "void"), 140);
    }

    SaveFailClickListener(SaveMeterRequest outer, CommonTipsDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    static final void handleClick(SaveFailClickListener listener, JoinPoint point) {
        // Unlike the success listener, this sets no activity result and finishes nothing.
        listener.dialog.dismiss();
    }

    @Override
    public void onClick() {
        try {
            // this and target are both the listener, and no arguments are recorded because onClick
            // takes none.
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            aspect.around(new DismissDialogClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
