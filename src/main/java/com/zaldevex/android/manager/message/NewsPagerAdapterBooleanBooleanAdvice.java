/*
 * Proceeds into NewsPagerAdapter.refreshVisibility, which takes and returns a boolean. The
 * argument in state slot 1 is unboxed with Conversions.booleanValue.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewsPagerAdapterBooleanBooleanAdvice extends AroundClosure {
    public NewsPagerAdapterBooleanBooleanAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The boolean result is boxed again with booleanObject, because run can only return
        // Object.
        return Conversions.booleanObject(NewsPagerAdapter.refreshVisibility((NewsPagerAdapter) state[0],
                Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
    }
}
