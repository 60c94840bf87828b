/*
 * Around-advice closure: when the aspect proceeds, run unpacks the captured state and calls
 * DirectorRecommendStatistic.doAnimateBack on the stored instance.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DirectorStatisticAnimateBackClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DirectorRecommendStatistic.doAnimateBack((DirectorRecommendStatistic) state[0], (JoinPoint) state[1]);
        // The body is void, so the advice receives null.
        return null;
    }

    public DirectorStatisticAnimateBackClosure(Object[] state) {
        super(state);
    }
}
