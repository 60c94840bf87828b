/*
 * An around-closure that ignores its args and calls AcceptanceSiteActivity2.onResumeImpl with the
 * activity in state[0] and the JoinPoint in state[1], then returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivity2ResumeCall extends AroundClosure {

    public AcceptanceSiteActivity2ResumeCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AcceptanceSiteActivity2.onResumeImpl((AcceptanceSiteActivity2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
