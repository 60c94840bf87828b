/*
 * Resumes GeneralSearchActivity.pairIntAroundBody for an around advice using the activity, two
 * boxed ints and the join point held in state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PairIntVoidClosure extends AroundClosure {
    public PairIntVoidClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Conversions.intValue unwraps slots 1 and 2, and run returns null.
        GeneralSearchActivity.pairIntAroundBody((GeneralSearchActivity) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
