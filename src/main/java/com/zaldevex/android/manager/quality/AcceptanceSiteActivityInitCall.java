/*
 * An around-closure that ignores its args and calls AcceptanceSiteActivity.initData with the
 * activity from state[0] and the JoinPoint from state[1], returning null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivityInitCall extends AroundClosure {

    public AcceptanceSiteActivityInitCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AcceptanceSiteActivity.initData((AcceptanceSiteActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
