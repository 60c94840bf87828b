/*
 * Returns RecommendCodeFragment.getQrCodeUrl's value for the fragment and join point held in state
 * slots 0 and 1. The arguments passed to run are not used.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendCodeFClosure extends AroundClosure {

    public RecommendCodeFClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RecommendCodeFragment.getQrCodeUrl((RecommendCodeFragment) state[0], (JoinPoint) state[1]);
    }
}
