/*
 * An AspectJ around-closure that calls DialogConfigBuilder.getSecondButtonText for the builder in
 * state[0] and returns its result; run's own os argument is not read.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class GetSecondButtonTextClosure extends org.aspectj.runtime.internal.AroundClosure {
    public GetSecondButtonTextClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return CommonExplainDialog.DialogConfigBuilder.getSecondButtonText((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]);
    }
}
