/*
 * Around-advice closure that unboxes the two ints in state slots 1 and 2 with
 * Conversions.intValue. It then runs GeneralSearchActivity.handleIntPairBody with the activity
 * from slot 0 and the JoinPoint from slot 3.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntPairAdvice extends AroundClosure {
    public IntPairAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GeneralSearchActivity.handleIntPairBody((GeneralSearchActivity)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
