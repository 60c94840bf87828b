/*
 * An AspectJ around-closure that calls DialogConfigBuilder.getTitle for the builder in state[0],
 * with the JoinPoint in state[1], and returns its result.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class GetTitleClosure extends org.aspectj.runtime.internal.AroundClosure {
    public GetTitleClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return CommonExplainDialog.DialogConfigBuilder.getTitle((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]);
    }
}
