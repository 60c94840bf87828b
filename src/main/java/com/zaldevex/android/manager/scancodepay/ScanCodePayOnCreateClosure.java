/*
 * Proceeds into ScanCodePayMangerActivity.onCreateBody with the activity, its saved-state Bundle
 * and the JoinPoint held in state. It returns null once that body has run.
 */
package com.zaldevex.android.manager.scancodepay;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class ScanCodePayOnCreateClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ScanCodePayOnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScanCodePayMangerActivity activity = (ScanCodePayMangerActivity) state[0];
        // The Bundle is read from slot 1 and may be whatever the caller stored there, including
        // null.
        Bundle savedInstanceState = (Bundle) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ScanCodePayMangerActivity.onCreateBody(activity, savedInstanceState, joinPoint);
        return null;
    }
}
