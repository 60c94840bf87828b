package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed target of the DialogConfigBuilder contextRef read: builder, join point; returns the field.
 */
public class ContextRefAccessClosure extends AroundClosure {
    public ContextRefAccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CommonExplainDialog.DialogConfigBuilder.contextRef_aroundBody((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]);
    }
}
