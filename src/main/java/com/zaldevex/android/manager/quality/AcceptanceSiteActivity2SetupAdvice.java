/*
 * Around closure that calls AcceptanceSiteActivity2.setupListViewImpl on the activity and join
 * point in its state, returning null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivity2SetupAdvice extends AroundClosure {

    public AcceptanceSiteActivity2SetupAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 0 must be an AcceptanceSiteActivity2 and slot 1 a JoinPoint.
        AcceptanceSiteActivity2.setupListViewImpl((AcceptanceSiteActivity2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
