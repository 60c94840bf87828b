package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * The leave warning's listener of IMAddOrEditComnStatementActivity: cancel keeps editing, sure
 * drops the changes and closes the screen. Both go through TraceAspect's around advice.
 */
class IMAddOrEditComnStatementActivity$1 implements CancelWarnDialog.OnCancelSureListener {
    private static JoinPoint.StaticPart onCancelJoinPoint;
    private static JoinPoint.StaticPart onSureJoinPoint;
    final IMAddOrEditComnStatementActivity activity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IMAddOrEditComnStatementActivity.java", IMAddOrEditComnStatementActivity$1.class);
        String cls = "com.zaldevex.ziroomcustomer.im.ui.comnstatement.IMAddOrEditComnStatementActivity$1";
        onCancelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCancel", cls, "", "", "", "void"), 0);
        onSureJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSure", cls, "", "", "", "void"), 0);
    }

    IMAddOrEditComnStatementActivity$1(IMAddOrEditComnStatementActivity activity) {
        this.activity = activity;
    }

    static final void onCancelBody(IMAddOrEditComnStatementActivity$1 listener, JoinPoint jp) {
        IMAddOrEditComnStatementActivity.getDialog(listener.activity).dismiss();
    }

    static final void onSureBody(IMAddOrEditComnStatementActivity$1 listener, JoinPoint jp) {
        IMAddOrEditComnStatementActivity.getDialog(listener.activity).dismiss();
        listener.activity.finish();
    }

    @Override
    public void onCancel() {
        JoinPoint jp = Factory.makeJP(onCancelJoinPoint, this, this);
        proceed(new ListenerCancelAdvice(new Object[]{this, jp}));
    }

    @Override
    public void onSure() {
        JoinPoint jp = Factory.makeJP(onSureJoinPoint, this, this);
        proceed(new ListenerSureAdvice(new Object[]{this, jp}));
    }

    // Runs a body's closure through TraceAspect's around advice.
    private static void proceed(AroundClosure closure) {
        try {
            TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked Throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
