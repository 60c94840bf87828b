/*
 * An around-closure that ignores its args and calls AcceptanceSiteActivity.loadSites with the
 * activity in state[0] and the JoinPoint in state[1], then returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivityRefreshCall extends AroundClosure {

    public AcceptanceSiteActivityRefreshCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AcceptanceSiteActivity.loadSites((AcceptanceSiteActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
