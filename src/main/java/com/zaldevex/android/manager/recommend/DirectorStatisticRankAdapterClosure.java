/*
 * Around-advice closure that returns DirectorRecommendStatistic.getRankAdapter for the captured
 * instance to the proceeding advice.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DirectorStatisticRankAdapterClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run arguments are ignored; the value comes only from the captured instance.
        return DirectorRecommendStatistic.getRankAdapter((DirectorRecommendStatistic) state[0], (JoinPoint) state[1]);
    }

    public DirectorStatisticRankAdapterClosure(Object[] state) {
        super(state);
    }
}
