/*
 * An AspectJ around-closure that calls DialogConfigBuilder.getButtonClickListener for the builder
 * in state[0] and returns the result; the os argument to run is not read.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class GetButtonClickListenerClosure extends org.aspectj.runtime.internal.AroundClosure {
    public GetButtonClickListenerClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return CommonExplainDialog.DialogConfigBuilder.getButtonClickListener((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]);
    }
}
