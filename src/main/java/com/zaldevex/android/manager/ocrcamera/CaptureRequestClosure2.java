/*
 * Calls GoogleCameraActivity.captureRequestBody with the activity, a CaptureRequest.Builder and
 * the join point, taken from state[0], state[1] and state[2] in that order. It returns null
 * because that body is void.
 */
package com.zaldevex.android.manager.ocrcamera;

import android.hardware.camera2.CaptureRequest;

import org.aspectj.runtime.internal.AroundClosure;

public class CaptureRequestClosure2 extends AroundClosure {

    public CaptureRequestClosure2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoogleCameraActivity.captureRequestBody((GoogleCameraActivity) state[0], (CaptureRequest.Builder) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
