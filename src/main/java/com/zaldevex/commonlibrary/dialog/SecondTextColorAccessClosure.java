package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceed target of the DialogConfigBuilder secondTextColor read: builder, join point; returns the field boxed.
 */
public class SecondTextColorAccessClosure extends AroundClosure {
    public SecondTextColorAccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(CommonExplainDialog.DialogConfigBuilder.secondTextColor_aroundBody((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]));
    }
}
