/*
 * Resumes GeneralSearchActivity$8.innerAroundBody for an around advice, with state holding the
 * target instance, two boxed ints and the join point.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GeneralSearchInnerClosure extends AroundClosure {
    public GeneralSearchInnerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Both int slots are unwrapped with Conversions.intValue, and run returns null to the
        // advice.
        GeneralSearchActivity$8.innerAroundBody((GeneralSearchActivity$8) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
