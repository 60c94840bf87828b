/*
 * Forwards a button text lookup to DialogConfigBuilder.getButtonText with the builder and join
 * point from the state array, and returns its result unchanged.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven DialogConfigBuilder button text getter. */
public class ViewStateButtonTextCall extends AroundClosure {
    public ViewStateButtonTextCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must hold the builder.
        return CommonExplainDialog.DialogConfigBuilder.getButtonText((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]);
    }
}
