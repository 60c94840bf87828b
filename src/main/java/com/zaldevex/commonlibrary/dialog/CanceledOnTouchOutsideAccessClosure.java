package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceed target of the DialogConfigBuilder canceledOnTouchOutside read: builder, join point; returns the field boxed.
 */
public class CanceledOnTouchOutsideAccessClosure extends AroundClosure {
    public CanceledOnTouchOutsideAccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(CommonExplainDialog.DialogConfigBuilder.canceledOnTouchOutside_aroundBody((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]));
    }
}
