/*
 * Around-advice closure that calls DirectorRecommendStatistic.releaseViews with the captured
 * instance and join point when the advice proceeds.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DirectorStatisticReleaseClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DirectorRecommendStatistic.releaseViews((DirectorRecommendStatistic) state[0], (JoinPoint) state[1]);
        // releaseViews is void, so proceeding yields null.
        return null;
    }

    public DirectorStatisticReleaseClosure(Object[] state) {
        super(state);
    }
}
