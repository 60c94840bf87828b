/*
 * An AspectJ around-closure that calls DialogConfigBuilder.isCanceledOnBackPressed for the builder
 * in state[0] and boxes the boolean result with Conversions.booleanObject, because run returns an
 * Object.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class IsCanceledOnBackPressedClosure extends org.aspectj.runtime.internal.AroundClosure {
    public IsCanceledOnBackPressedClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.booleanObject(CommonExplainDialog.DialogConfigBuilder.isCanceledOnBackPressed((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]));
    }
}
