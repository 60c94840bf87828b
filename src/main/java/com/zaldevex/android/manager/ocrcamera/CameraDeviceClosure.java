/*
 * Lets around advice proceed into GoogleCameraActivity.cameraDeviceBody: run ignores args, passes
 * the activity, CameraDevice and JoinPoint from state slots 0–2, and returns the body's result
 * unchanged to the advice.
 */
package com.zaldevex.android.manager.ocrcamera;

import android.hardware.camera2.CameraDevice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CameraDeviceClosure extends AroundClosure {
    public CameraDeviceClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object result = GoogleCameraActivity.cameraDeviceBody((GoogleCameraActivity) state[0], (CameraDevice) state[1], (JoinPoint) state[2]);
        return result;
    }
}
