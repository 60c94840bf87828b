/*
 * Around-advice closure that returns DirectorRecommendStatistic.getGroupList for the captured
 * instance when the advice proceeds.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DirectorStatisticGetClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be the instance and state[1] the JoinPoint; the call arguments are
        // ignored.
        return DirectorRecommendStatistic.getGroupList((DirectorRecommendStatistic) state[0], (JoinPoint) state[1]);
    }

    public DirectorStatisticGetClosure(Object[] state) {
        super(state);
    }
}
