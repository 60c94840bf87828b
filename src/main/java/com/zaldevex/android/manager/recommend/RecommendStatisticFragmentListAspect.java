/*
 * Lets around advice proceed into RecommendStatisticFragment.generateValuesAdvice with the
 * fragment, a List and the JoinPoint from state.
 */
package com.zaldevex.android.manager.recommend;

import java.util.List;

import org.aspectj.lang.JoinPoint;

public class RecommendStatisticFragmentListAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendStatisticFragmentListAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The raw List cast checks only that state[1] is a List, not its element type.
        RecommendStatisticFragment.generateValuesAdvice((RecommendStatisticFragment) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
