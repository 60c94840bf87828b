/*
 * Around closure returning the result of AcceptanceSiteActivity2.getIsThirty for the activity and
 * join point held in state.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivity2GetAdvice extends AroundClosure {

    public AcceptanceSiteActivity2GetAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 0 holds the activity and slot 1 the join point; a wrong type in either fails the
        // cast.
        return AcceptanceSiteActivity2.getIsThirty((AcceptanceSiteActivity2) state[0], (JoinPoint) state[1]);
    }
}
