/*
 * Handles the positive button of the dialog shown after a save or submit succeeds. onClick builds
 * a join point from the static part prepared at class load and sends the call through
 * TraceAspect's around advice. The advice's ConfirmDismissClosure then runs handleConfirm, which
 * may finish the presenter's activity before dismissing the dialog.
 */
package com.zaldevex.android.manager.maintenance.hire;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.view.CommonTipsDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmDismissListener implements CommonTipsDialog.PositiveClickListener {
    /**
     * Set once by preClinit in the static initializer, so it exists before any onClick reads it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final SaveMetersCallback callback;
    final CommonTipsDialog dialog;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("UpdateMeterInfoPresenter.java", ConfirmDismissListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.zaldevex.android.manager.maintenance.hire.UpdateMeterInfoPresenter$2$1", "", "", "", "void"), 89);
    }

    ConfirmDismissListener(SaveMetersCallback callback, CommonTipsDialog dialog) {
        this.callback=callback;
        this.dialog=dialog;
    }

    static final void handleConfirm(ConfirmDismissListener listener, JoinPoint point) {

        // Type 1 means submit, so confirming closes the screen; for any other type only the dialog
        // goes away.
        if (1 == listener.callback.type)
            UpdateMeterInfoPresenter.accessActivity(listener.callback.presenter).finish();

        // Dismissal comes after finish(), so it also happens when the activity is closing.
        listener.dialog.dismiss();
    }

    @Override
    public void onClick() {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            // If the advice never proceeds, handleConfirm does not run and the dialog stays open.
            aspect.around(new ConfirmDismissClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the advice's checked exceptions unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
