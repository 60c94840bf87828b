/*
 * Forwards a title lookup to DialogConfigBuilder.getTitle with the builder and join point from the
 * state array, and returns its result unchanged.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven DialogConfigBuilder title getter. */
public class ViewStateTitleCall extends AroundClosure {
    public ViewStateTitleCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // No cast is applied to the returned value.
        return CommonExplainDialog.DialogConfigBuilder.getTitle((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]);
    }
}
