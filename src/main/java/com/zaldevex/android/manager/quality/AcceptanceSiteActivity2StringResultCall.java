/*
 * An around-closure that returns AcceptanceSiteActivity2.findSiteByName's result, using the
 * captured state in the order activity, String argument, JoinPoint; the args passed to run are
 * ignored.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivity2StringResultCall extends AroundClosure {

    public AcceptanceSiteActivity2StringResultCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AcceptanceSiteActivity2.findSiteByName((AcceptanceSiteActivity2) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
