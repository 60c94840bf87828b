/*
 * Around-advice closure that evaluates DirectorRecommendStatistic.isHideRequested for the captured
 * instance when the advice proceeds.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DirectorStatisticHideRequestedClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The primitive boolean is boxed with Conversions.booleanObject because run returns
        // Object; the caller must unbox it again.
        return Conversions.booleanObject(DirectorRecommendStatistic.isHideRequested((DirectorRecommendStatistic) state[0], (JoinPoint) state[1]));
    }

    public DirectorStatisticHideRequestedClosure(Object[] state) {
        super(state);
    }
}
