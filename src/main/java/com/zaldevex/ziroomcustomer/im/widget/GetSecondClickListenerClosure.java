/*
 * An AspectJ around-closure that calls DialogConfigBuilder.getSecondClickListener for the builder
 * in state[0] and returns the result; arguments come only from the constructor's array.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class GetSecondClickListenerClosure extends org.aspectj.runtime.internal.AroundClosure {
    public GetSecondClickListenerClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return CommonExplainDialog.DialogConfigBuilder.getSecondClickListener((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]);
    }
}
