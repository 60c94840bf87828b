/*
 * Lets around advice proceed into GoogleCameraActivity.captureRequestBody: run ignores args,
 * passes the activity, CaptureRequest and JoinPoint from state slots 0–2, and hands the body's
 * result back unchanged to the advice.
 */
package com.zaldevex.android.manager.ocrcamera;

import android.hardware.camera2.CaptureRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CaptureRequestClosure extends AroundClosure {
    public CaptureRequestClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object result = GoogleCameraActivity.captureRequestBody((GoogleCameraActivity) state[0], (CaptureRequest) state[1], (JoinPoint) state[2]);
        return result;
    }
}
