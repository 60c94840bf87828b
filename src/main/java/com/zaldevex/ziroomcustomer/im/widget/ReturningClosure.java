/*
 * Adapts a call for AspectJ around advice: run takes a DialogConfigBuilder and a JoinPoint from
 * the captured state and returns what DialogConfigBuilder.getContextRef returns for them.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReturningClosure extends AroundClosure {
    public ReturningClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CommonExplainDialog.DialogConfigBuilder.getContextRef((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]);
    }
}
