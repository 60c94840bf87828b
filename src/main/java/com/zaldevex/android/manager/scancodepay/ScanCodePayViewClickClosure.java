/*
 * Proceeds into ScanCodePayMangerActivity.onClickBody with the activity, the clicked View and the
 * JoinPoint from state. It returns null.
 */
package com.zaldevex.android.manager.scancodepay;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class ScanCodePayViewClickClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ScanCodePayViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScanCodePayMangerActivity activity = (ScanCodePayMangerActivity) state[0];
        // The order of the slots is receiver, View, then JoinPoint. A mismatch with how the array
        // was built raises a ClassCastException here.
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ScanCodePayMangerActivity.onClickBody(activity, view, joinPoint);
        return null;
    }
}
