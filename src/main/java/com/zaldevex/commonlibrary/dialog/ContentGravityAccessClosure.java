package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceed target of the DialogConfigBuilder contentGravity read: builder, join point; returns the field boxed.
 */
public class ContentGravityAccessClosure extends AroundClosure {
    public ContentGravityAccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(CommonExplainDialog.DialogConfigBuilder.contentGravity_aroundBody((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]));
    }
}
