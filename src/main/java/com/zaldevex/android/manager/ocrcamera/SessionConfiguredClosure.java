/*
 * Unpacks the activity, the CameraCaptureSession and the join point from state[0], state[1] and
 * state[2]. It returns what GoogleCameraActivity.sessionConfiguredBody returns, so TraceAspect's
 * around advice can run the session-configured logic.
 */
package com.zaldevex.android.manager.ocrcamera;

import android.hardware.camera2.CameraCaptureSession;

import org.aspectj.runtime.internal.AroundClosure;

public class SessionConfiguredClosure extends AroundClosure {

    public SessionConfiguredClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GoogleCameraActivity.sessionConfiguredBody((GoogleCameraActivity) state[0], (CameraCaptureSession) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    }
}
