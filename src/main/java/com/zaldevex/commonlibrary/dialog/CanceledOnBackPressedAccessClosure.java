package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceed target of the DialogConfigBuilder canceledOnBackPressed read: builder, join point; returns the field boxed.
 */
public class CanceledOnBackPressedAccessClosure extends AroundClosure {
    public CanceledOnBackPressedAccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(CommonExplainDialog.DialogConfigBuilder.canceledOnBackPressed_aroundBody((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]));
    }
}
