/*
 * An AspectJ around-closure that calls DialogConfigBuilder.getButtonText for the builder in
 * state[0], with the JoinPoint in state[1], and returns its value as is.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class GetButtonTextClosure extends org.aspectj.runtime.internal.AroundClosure {
    public GetButtonTextClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return CommonExplainDialog.DialogConfigBuilder.getButtonText((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]);
    }
}
