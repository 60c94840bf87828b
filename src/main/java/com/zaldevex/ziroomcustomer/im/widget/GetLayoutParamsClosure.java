/*
 * An AspectJ around-closure that calls DialogConfigBuilder.getLayoutParams for the builder in
 * state[0], passing the JoinPoint in state[1], and returns the result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class GetLayoutParamsClosure extends org.aspectj.runtime.internal.AroundClosure {
    public GetLayoutParamsClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return CommonExplainDialog.DialogConfigBuilder.getLayoutParams((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]);
    }
}
