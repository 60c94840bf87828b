/*
 * Lets around advice proceed into RecommendStatisticFragment.findViewAdvice, reading the fragment
 * from state[0] and the JoinPoint from state[1].
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendStatisticFragmentFindViewAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendStatisticFragmentFindViewAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendStatisticFragment.findViewAdvice((RecommendStatisticFragment) state[0], (JoinPoint) state[1]);
        // The advice gets null.
        return null;
    }
}
