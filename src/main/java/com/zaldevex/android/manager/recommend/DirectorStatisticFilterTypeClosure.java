/*
 * Around-advice closure that returns DirectorRecommendStatistic.getFilterType for the captured
 * instance to whichever advice proceeds.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DirectorStatisticFilterTypeClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result passes through unchanged, so the advice sees the body's own value.
        return DirectorRecommendStatistic.getFilterType((DirectorRecommendStatistic) state[0], (JoinPoint) state[1]);
    }

    public DirectorStatisticFilterTypeClosure(Object[] state) {
        super(state);
    }
}
