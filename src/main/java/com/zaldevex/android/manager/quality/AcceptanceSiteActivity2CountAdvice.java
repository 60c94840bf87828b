/*
 * Around closure that returns AcceptanceSiteActivity2.getPageNo for the captured activity and join
 * point, as an Object.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivity2CountAdvice extends AroundClosure {

    public AcceptanceSiteActivity2CountAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 0 must hold an AcceptanceSiteActivity2, or the cast throws ClassCastException.
        return AcceptanceSiteActivity2.getPageNo((AcceptanceSiteActivity2) state[0], (JoinPoint) state[1]);
    }
}
