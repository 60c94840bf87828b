/*
 * Receives the upload results for every file of one save. Each success decrements the activity's
 * pendingUploadCount, and the success that brings it to zero or below re-enables the save button
 * and finishes the activity. An error dismisses the loading dialog, re-enables the button and
 * toasts the error text. Both public methods hand their call, the argument and a join point to
 * TraceAspect's around advice; the static parts for those join points are built once when the
 * class loads.
 */
package com.zaldevex.android.manager.quality;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.ResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MonitorCertificateActivity$14 implements ResultCallback<String> {
    private static JoinPoint.StaticPart onSuccessPoint = null;
    private static JoinPoint.StaticPart onErrorPoint = null;
    final MonitorCertificateActivity activity;

    /**
     * Each static part describes one method to the aspect; the strings and numbers are passed to
     * the factory as they stand.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MonitorCertificateActivity.java", MonitorCertificateActivity$14.class);
        onSuccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.android.manager.quality.MonitorCertificateActivity$8", "java.lang.String", "success", "", "void"), 461);
        onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.android.manager.quality.MonitorCertificateActivity$8", "java.lang.String", "Error", "", "void"), 474);
    }

    static {
        // This static block comes after the field initializers that set both parts to null, and
        // Java runs static initializers in textual order, so these assignments are the ones that
        // remain.
        initJoinPoints();
    }

    MonitorCertificateActivity$14(MonitorCertificateActivity activity) {
        this.activity = activity;
    }

    /**
     * Example: a save of three files sets the count to 3. The first two successes drop it to 2 and
     * then 1 and only dismiss the dialog; the third drops it to 0, re-enables the button and
     * closes the screen.
     */
    static final void onSuccessBody(MonitorCertificateActivity$14 callback, String s, JoinPoint joinPoint) {
        // The success toast is shown once per file, not once per save.
        ToastUtils2.showToast("上传文件成功!");
        callback.activity.pendingUploadCount = callback.activity.pendingUploadCount - 1;
        LoadingDialogFragment.myDismiss();
        if (callback.activity.pendingUploadCount <= 0) {
            MonitorCertificateActivity.accessTitleBar(callback.activity).setRightButtonEnable(true);
            callback.activity.finish();
        }
    }

    @Override
    public void onSuccess(String success) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateFourteenTextInvocation(new Object[]{this, success, Factory.makeJP(onSuccessPoint, this, this, success)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This path does not finish the screen: the button is re-enabled so the user can press save
     * again.
     */
    static final void onErrorBody(MonitorCertificateActivity$14 callback, String error, JoinPoint joinPoint) {
        LoadingDialogFragment.myDismiss();
        MonitorCertificateActivity.accessTitleBar(callback.activity).setRightButtonEnable(true);
        ToastUtils2.showToast(error);
    }

    @Override
    public void onError(String error) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateFourteenLabelInvocation(new Object[]{this, error, Factory.makeJP(onErrorPoint, this, this, error)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to the inferred type lets any Throwable, checked or not, leave a method
     * that declares none, without being wrapped. The RuntimeException return type lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
