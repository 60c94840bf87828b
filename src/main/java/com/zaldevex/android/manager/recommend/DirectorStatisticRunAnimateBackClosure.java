/*
 * Around-advice closure that runs DirectorRecommendStatistic.runAnimateBack for the captured
 * instance once the advice proceeds.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DirectorStatisticRunAnimateBackClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DirectorRecommendStatistic.runAnimateBack((DirectorRecommendStatistic) state[0], (JoinPoint) state[1]);
        // No value comes back from runAnimateBack, so run returns null.
        return null;
    }

    public DirectorStatisticRunAnimateBackClosure(Object[] state) {
        super(state);
    }
}
