/*
 * Proceeds into ZZPayDealSearchActivity.attachEditorActionListener for the stored activity and
 * JoinPoint. It returns null because that call yields no value.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class ZZPayDealSearchInitClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ZZPayDealSearchInitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The run arguments are ignored, and only the stored state is read.
        Object[] state = this.state;
        ZZPayDealSearchActivity activity = (ZZPayDealSearchActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        ZZPayDealSearchActivity.attachEditorActionListener(activity, joinPoint);
        return null;
    }
}
