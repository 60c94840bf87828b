/*
 * An around-closure that ignores its args and calls AcceptanceSiteActivity.clearSites with the
 * activity in state[0] and the JoinPoint in state[1], then returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivityFinishCall extends AroundClosure {

    public AcceptanceSiteActivityFinishCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AcceptanceSiteActivity.clearSites((AcceptanceSiteActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
