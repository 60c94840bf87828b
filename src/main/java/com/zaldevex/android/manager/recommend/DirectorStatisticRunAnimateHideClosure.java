/*
 * Around-advice closure that runs DirectorRecommendStatistic.runAnimateHide for the captured
 * instance once the advice proceeds.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DirectorStatisticRunAnimateHideClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DirectorRecommendStatistic.runAnimateHide((DirectorRecommendStatistic) state[0], (JoinPoint) state[1]);
        // runAnimateHide returns nothing, so the advice receives null.
        return null;
    }

    public DirectorStatisticRunAnimateHideClosure(Object[] state) {
        super(state);
    }
}
