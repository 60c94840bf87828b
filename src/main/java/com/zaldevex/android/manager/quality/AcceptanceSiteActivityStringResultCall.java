/*
 * An around-closure that returns AcceptanceSiteActivity.findItem's result from captured state
 * ordered activity, String argument, JoinPoint; the args passed to run are ignored.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivityStringResultCall extends AroundClosure {

    public AcceptanceSiteActivityStringResultCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AcceptanceSiteActivity.findItem((AcceptanceSiteActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
