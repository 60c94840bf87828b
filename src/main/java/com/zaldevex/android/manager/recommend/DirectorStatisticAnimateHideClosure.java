/*
 * Around-advice closure that, when the aspect proceeds, calls
 * DirectorRecommendStatistic.doAnimateHide with the instance and join point captured in its state.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DirectorStatisticAnimateHideClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DirectorRecommendStatistic.doAnimateHide((DirectorRecommendStatistic) state[0], (JoinPoint) state[1]);
        // Nothing comes back from doAnimateHide, so proceeding yields null.
        return null;
    }

    public DirectorStatisticAnimateHideClosure(Object[] state) {
        super(state);
    }
}
