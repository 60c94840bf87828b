/*
 * Proceeds into ZZPayAddDealActivity.handleClick with the activity, the clicked View and the
 * JoinPoint held in state. It returns null afterwards.
 */
package com.zaldevex.android.manager.scancodepay;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class ZZPayAddDealClickClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ZZPayAddDealClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZZPayAddDealActivity activity = (ZZPayAddDealActivity) state[0];
        // The slot order is receiver, View, then JoinPoint, and any other order makes these casts
        // fail.
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ZZPayAddDealActivity.handleClick(activity, view, joinPoint);
        return null;
    }
}
