package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed target of the DialogConfigBuilder secondClickListener read: builder, join point; returns the field.
 */
public class SecondClickListenerAccessClosure extends AroundClosure {
    public SecondClickListenerAccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CommonExplainDialog.DialogConfigBuilder.secondClickListener_aroundBody((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]);
    }
}
