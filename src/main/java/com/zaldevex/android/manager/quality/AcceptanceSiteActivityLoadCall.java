/*
 * An around-closure whose run ignores args and returns AcceptanceSiteActivity.getSiteList's
 * result, reading the activity from state[0] and the JoinPoint from state[1].
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivityLoadCall extends AroundClosure {

    public AcceptanceSiteActivityLoadCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AcceptanceSiteActivity.getSiteList((AcceptanceSiteActivity) state[0], (JoinPoint) state[1]);
    }
}
