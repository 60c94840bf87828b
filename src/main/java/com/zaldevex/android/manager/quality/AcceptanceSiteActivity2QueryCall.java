/*
 * An around-closure whose run ignores args and returns AcceptanceSiteActivity2.getSiteQuery's
 * result, reading the activity from state[0] and the JoinPoint from state[1].
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivity2QueryCall extends AroundClosure {

    public AcceptanceSiteActivity2QueryCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AcceptanceSiteActivity2.getSiteQuery((AcceptanceSiteActivity2) state[0], (JoinPoint) state[1]);
    }
}
