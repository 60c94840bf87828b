/*
 * Resumes GeneralSearchActivity.floatAroundBody for an around advice from a three-slot state
 * array.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FloatVoidClosure extends AroundClosure {
    public FloatVoidClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 1 holds a boxed float unwrapped by Conversions.floatValue, and run hands null back
        // to the advice.
        GeneralSearchActivity.floatAroundBody((GeneralSearchActivity) this.state[0], Conversions.floatValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
