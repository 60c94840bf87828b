/*
 * Handles the positive button of the dialog shown when a save or submit fails. onClick builds a
 * join point from the static part made in the static initializer and passes an ErrorDismissClosure
 * to TraceAspect's around advice. When the advice proceeds, handleDismiss only dismisses the
 * dialog.
 */
package com.zaldevex.android.manager.maintenance.hire;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.view.CommonTipsDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ErrorDismissListener implements CommonTipsDialog.PositiveClickListener {
    /**
     * Created once during class initialization by preClinit; every onClick reuses it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    final com.zaldevex.android.manager.maintenance.hire.SaveMetersCallback callback;
    final CommonTipsDialog dialog;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("UpdateMeterInfoPresenter.java", ErrorDismissListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.zaldevex.android.manager.maintenance.hire.UpdateMeterInfoPresenter$2$2", "", "", "", "void"), 120);
    }

    ErrorDismissListener(SaveMetersCallback callback, CommonTipsDialog dialog) {
        this.callback=callback;
        this.dialog=dialog;
    }

    static final void handleDismiss(ErrorDismissListener listener, JoinPoint point) {
        // Unlike the confirm handler, the callback's type is not consulted here, so the screen
        // stays open whatever the request type was.
        listener.dialog.dismiss();
    }

    @Override
    public void onClick() {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            // Dismissal depends on the advice proceeding; without that, the dialog remains shown.
            aspect.around(new ErrorDismissClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the advice's checked exceptions unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
