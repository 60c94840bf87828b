/*
 * Around closure built by CameraUtil.openCamera: its slots hold the Activity, the boxed request
 * code and the join point. It passes them to CameraUtil.launchCamera and returns the File or null.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OpenCameraClosure extends AroundClosure {
    public OpenCameraClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CameraUtil.launchCamera((Activity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
