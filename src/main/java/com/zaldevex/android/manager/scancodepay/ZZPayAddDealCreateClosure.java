/*
 * Proceeds into ZZPayAddDealActivity.onCreateBody with the activity, its saved-state Bundle and
 * the JoinPoint from the state array. It returns null.
 */
package com.zaldevex.android.manager.scancodepay;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class ZZPayAddDealCreateClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ZZPayAddDealCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZZPayAddDealActivity activity = (ZZPayAddDealActivity) state[0];
        // The Bundle is passed exactly as it was stored, including when it is null.
        Bundle savedInstanceState = (Bundle) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ZZPayAddDealActivity.onCreateBody(activity, savedInstanceState, joinPoint);
        return null;
    }
}
