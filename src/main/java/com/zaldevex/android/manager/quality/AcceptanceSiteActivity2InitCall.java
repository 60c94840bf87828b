/*
 * An around-closure whose run ignores args and returns AcceptanceSiteActivity2.getSiteInfo's
 * result, taking the activity from state[0] and the JoinPoint from state[1].
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivity2InitCall extends AroundClosure {

    public AcceptanceSiteActivity2InitCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AcceptanceSiteActivity2.getSiteInfo((AcceptanceSiteActivity2) state[0], (JoinPoint) state[1]);
    }
}
