/*
 * Receives the result of an image upload and moves its handling onto the web activity's UI thread.
 * Each callback method hands its arguments, and a join point built from static metadata, to
 * TraceAspect's around advice. The static ...Body methods hold the actual work. A failure posts
 * UploadFailedRunnable, and a response posts UploadSuccessRunnable. Both get this callback, and
 * through it the shared activity reference.
 */
package com.zaldevex.android.manager.webview;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImageUploadCallback implements OkhttpUploadModel.UploadCallback {
    /**
     * Filled by initJoinPoints from the static initializer, so both are set before any instance
     * can pass them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onFailurePoint = null;
    private static JoinPoint.StaticPart onResponsePoint = null;
    final JsBridgeWebActivity activity;

    // Join point metadata handed to the tracing aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("JsBridgeWebActivity.java", ImageUploadCallback.class);
        onFailurePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFailure", "com.zaldevex.android.manager.webview.JsBridgeWebActivity$8", "java.io.IOException", "e", "", "void"), 1022);
        onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.zaldevex.android.manager.webview.JsBridgeWebActivity$8", "com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse", "response", "", "void"), 1034);
    }

    static {
        initJoinPoints();
    }

    ImageUploadCallback(JsBridgeWebActivity jsBridgeWebActivity) {
        this.activity = jsBridgeWebActivity;
    }

    @Override // com.zaldevex.datacenter.util.OkhttpUploadModel.UploadCallback
    public void onFailure(IOException iOException) {
        try {
            // Any Throwable raised through the advice, checked or not, leaves through sneakyThrow
            // without being wrapped.
            TraceAspect.aspectOf().around(new UploadFailureClosure(new Object[]{this, iOException, Factory.makeJP(onFailurePoint, this, this, iOException)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onFailureBody(ImageUploadCallback imageUploadCallback, IOException iOException, JoinPoint joinPoint) {
        // The exception is not inspected, so every failure gets the same handling. That handling
        // runs on the UI thread whatever thread delivered the callback.
        imageUploadCallback.activity.runOnUiThread(new UploadFailedRunnable(imageUploadCallback));
    }

    @Override // com.zaldevex.datacenter.util.OkhttpUploadModel.UploadCallback
    public void onResponse(UploadPictureResponse uploadPictureResponse) {
        try {
            TraceAspect.aspectOf().around(new UploadResponseClosure(new Object[]{this, uploadPictureResponse, Factory.makeJP(onResponsePoint, this, this, uploadPictureResponse)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onResponseBody(ImageUploadCallback imageUploadCallback, UploadPictureResponse uploadPictureResponse, JoinPoint joinPoint) {
        // The response, which may be null, is passed on as is; UploadSuccessRunnable decides
        // between success and failure.
        imageUploadCallback.activity.runOnUiThread(new UploadSuccessRunnable(imageUploadCallback, uploadPictureResponse));
    }

    // Rethrows whatever the aspect throws without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
