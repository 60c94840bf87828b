/*
 * Closure that calls RecommendCodeFragment.bindViewsBody with the fragment and join point held in
 * state slots 0 and 1. It ignores the arguments given to run and returns null.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendCodeBClosure extends AroundClosure {

    public RecommendCodeBClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendCodeFragment.bindViewsBody((RecommendCodeFragment)state[0] , (JoinPoint)state[1]);
        return null;
    }
}
