/*
 * Around-advice closure whose run returns DirectorRecommendStatistic.getChildList for the captured
 * instance, so proceeding yields that value.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DirectorStatisticChildListClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args array passed to run is ignored; only the captured state is used.
        return DirectorRecommendStatistic.getChildList((DirectorRecommendStatistic) state[0], (JoinPoint) state[1]);
    }

    public DirectorStatisticChildListClosure(Object[] state) {
        super(state);
    }
}
