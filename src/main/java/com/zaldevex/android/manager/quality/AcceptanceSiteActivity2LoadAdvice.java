/*
 * Around closure returning AcceptanceSiteActivity2.getLoadCancel for the activity and join point
 * captured at construction.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivity2LoadAdvice extends AroundClosure {

    public AcceptanceSiteActivity2LoadAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Whatever getLoadCancel returns, null included, goes back to run's caller unchanged.
        return AcceptanceSiteActivity2.getLoadCancel((AcceptanceSiteActivity2) state[0], (JoinPoint) state[1]);
    }
}
