/*
 * Bridges a proceed call to RecommendStatisticFragment.fillDataAdvice with the fragment and
 * JoinPoint captured in state.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendStatisticFragmentFillDataAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendStatisticFragmentFillDataAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendStatisticFragment.fillDataAdvice((RecommendStatisticFragment) state[0], (JoinPoint) state[1]);
        // Always returns null to the advice.
        return null;
    }
}
