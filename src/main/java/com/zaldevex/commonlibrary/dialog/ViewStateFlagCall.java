/*
 * Reads the back-press flag through DialogConfigBuilder.isCanceledOnBackPressed with the captured
 * builder and join point, and boxes the boolean so run can return it.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around closure for the woven DialogConfigBuilder back-press flag getter. */
public class ViewStateFlagCall extends AroundClosure {
    public ViewStateFlagCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanObject wraps the primitive because run cannot return a primitive.
        return Conversions
                .booleanObject(CommonExplainDialog.DialogConfigBuilder.isCanceledOnBackPressed((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]));
    }
}
