/*
 * Proceeds into ScanCodePayMangerActivity.bindViews with the activity and JoinPoint captured in
 * state. It returns null because that call yields no value.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class ScanCodePayInitClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ScanCodePayInitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The run arguments are ignored, and only the stored state is read.
        Object[] state = this.state;
        ScanCodePayMangerActivity activity = (ScanCodePayMangerActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        ScanCodePayMangerActivity.bindViews(activity, joinPoint);
        return null;
    }
}
