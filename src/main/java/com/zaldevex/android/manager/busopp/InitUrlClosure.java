/*
 * Around-advice closure for initUrl; run ignores its arguments, passes state[0] as the activity
 * and state[1] as the join point to initUrlImpl, and returns null.
 */
package com.zaldevex.android.manager.busopp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitUrlClosure extends AroundClosure {
    public InitUrlClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CardShareActivity.initUrlImpl((CardShareActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
