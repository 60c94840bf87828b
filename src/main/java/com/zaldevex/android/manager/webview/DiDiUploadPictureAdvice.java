/*
 * Forwards an intercepted upload callback: slot 0 holds the JsBridgeDiDiWebActivity$13 instance,
 * slot 1 the UploadPictureResponse and slot 2 the join point, all passed to that type's static
 * handleUploadPictureResponse.
 */
package com.zaldevex.android.manager.webview;

import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DiDiUploadPictureAdvice extends AroundClosure {
    public DiDiUploadPictureAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeDiDiWebActivity$13 callback = (JsBridgeDiDiWebActivity$13)state[0];
        UploadPictureResponse uploadPictureResponse = (UploadPictureResponse)state[1];
        JoinPoint jp = (JoinPoint)state[2];
        JsBridgeDiDiWebActivity$13.handleUploadPictureResponse( callback, uploadPictureResponse, jp);
        // run passes no result back, so the advice receives null.
        return null;
    }
}
