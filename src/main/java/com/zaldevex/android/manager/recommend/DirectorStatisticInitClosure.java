/*
 * Around-advice closure that calls DirectorRecommendStatistic.requestStatisticData with the
 * captured instance and join point once the advice proceeds.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DirectorStatisticInitClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DirectorRecommendStatistic.requestStatisticData((DirectorRecommendStatistic) state[0], (JoinPoint) state[1]);
        // The body is void, so null is returned.
        return null;
    }

    public DirectorStatisticInitClosure(Object[] state) {
        super(state);
    }
}
