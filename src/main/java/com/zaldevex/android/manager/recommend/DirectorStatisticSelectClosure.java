/*
 * Around-advice closure that calls DirectorRecommendStatistic.setRankAdapter with the captured
 * instance and RecommendRankAdapter, returning what it returns.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DirectorStatisticSelectClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] must be a RecommendRankAdapter or null; any other type throws
        // ClassCastException.
        return DirectorRecommendStatistic.setRankAdapter((DirectorRecommendStatistic) state[0], (DirectorRecommendStatistic.RecommendRankAdapter) state[1], (JoinPoint) state[2]);
    }

    public DirectorStatisticSelectClosure(Object[] state) {
        super(state);
    }
}
