/*
 * Closure that calls RecommendCodeFragment.showPopupWindow with the fragment and join point held
 * in state slots 0 and 1. It ignores the arguments given to run and returns null.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendCodeCClosure extends AroundClosure {

    public RecommendCodeCClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendCodeFragment.showPopupWindow((RecommendCodeFragment)state[0] , (JoinPoint)state[1]);
        return null;
    }
}
