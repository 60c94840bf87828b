/*
 * Proceeds into ZZPayDealSearchActivity.doOnCreate with the activity, its saved-state Bundle and
 * the JoinPoint held in state. It returns null.
 */
package com.zaldevex.android.manager.scancodepay;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class ZZPayDealSearchCreateClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ZZPayDealSearchCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZZPayDealSearchActivity activity = (ZZPayDealSearchActivity) state[0];
        // The Bundle sits between the receiver and the JoinPoint. A state array filled in another
        // order fails on these casts.
        Bundle savedInstanceState = (Bundle) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ZZPayDealSearchActivity.doOnCreate(activity, savedInstanceState, joinPoint);
        return null;
    }
}
