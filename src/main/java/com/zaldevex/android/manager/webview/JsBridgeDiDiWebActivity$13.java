/*
 * Upload callback for picture uploads made through OkhttpUploadModel. Both callback methods go
 * through TraceAspect's around advice the same way the bridge handler does. Their static bodies
 * only post a Runnable to the activity's UI thread: $13$1 for failure and $13$2 for the server
 * response. Because of this, those Runnables can touch dialogs, toasts and the web bridge whatever
 * thread the uploader calls back on.
 */
package com.zaldevex.android.manager.webview;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class JsBridgeDiDiWebActivity$13 implements OkhttpUploadModel.UploadCallback
{
    /**
     * Filled by ajc$preClinit in the static initializer before any callback can build a join
     * point.
     */
    private static JoinPoint.StaticPart onFailurePoint = null;
    private static JoinPoint.StaticPart onResponsePoint = null;
    final JsBridgeDiDiWebActivity activity;

    static
    {
        ajc$preClinit();
    }

    // Registers the static join points of the traced callback methods.
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("JsBridgeDiDiWebActivity.java", JsBridgeDiDiWebActivity$13.class);
        onFailurePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFailure", "com.zaldevex.android.manager.webview.JsBridgeDiDiWebActivity$8", "java.io.IOException", "e", "", "void"), 1014);
        onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.zaldevex.android.manager.webview.JsBridgeDiDiWebActivity$8", "com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse", "response", "", "void"), 1026);
    }

    JsBridgeDiDiWebActivity$13(JsBridgeDiDiWebActivity activity)
    {
        this.activity = activity;
    }

    static final void onFailureBody(JsBridgeDiDiWebActivity$13 callback, IOException e, JoinPoint point)
    {
        // The IOException is not passed on, so the failure Runnable reacts the same way to every
        // error.
        callback.activity.runOnUiThread(new JsBridgeDiDiWebActivity$13$1(callback));
    }

    @Override
    public void onFailure(IOException e)
    {
        try
        {
            JoinPoint point = Factory.makeJP(onFailurePoint, this, this, e);
            TraceAspect.aspectOf().around(new DiDiUploadFailureClosure(new Object[] {this, e, point}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            // Throwables from the advice pass through unchanged, including checked ones that
            // onFailure does not declare.
            throw rethrow(throwable);
        }
    }

    static final void onResponseBody(JsBridgeDiDiWebActivity$13 callback, UploadPictureResponse response, JoinPoint point)
    {
        // The response object goes unchanged to the Runnable, which does its null and empty checks
        // on the UI thread.
        callback.activity.runOnUiThread(new JsBridgeDiDiWebActivity$13$2(callback, response));
    }

    @Override
    public void onResponse(UploadPictureResponse response)
    {
        try
        {
            JoinPoint point = Factory.makeJP(onResponsePoint, this, this, response);
            TraceAspect.aspectOf().around(new DiDiUploadResponseClosure(new Object[] {this, response, point}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
