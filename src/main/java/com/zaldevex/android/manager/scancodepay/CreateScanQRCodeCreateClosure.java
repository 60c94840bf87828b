/*
 * Lets AspectJ around advice proceed into the creation logic of CreateScanQRCodeActivity. When run
 * is called, it passes the activity, the saved-state Bundle and the JoinPoint held in its state
 * array to onCreateBody.
 */
package com.zaldevex.android.manager.scancodepay;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class CreateScanQRCodeCreateClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CreateScanQRCodeCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is receiver, Bundle, then JoinPoint, and it must match how the array was
        // filled, or a cast fails.
        CreateScanQRCodeActivity activity = (CreateScanQRCodeActivity) state[0];
        Bundle savedInstanceState = (Bundle) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        CreateScanQRCodeActivity.onCreateBody(activity, savedInstanceState, joinPoint);
        return null;
    }
}
