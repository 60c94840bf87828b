/*
 * Around-advice closure that calls DirectorRecommendStatistic.handleViewClicked with the captured
 * instance and join point once the advice proceeds.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DirectorStatisticClickClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DirectorRecommendStatistic.handleViewClicked((DirectorRecommendStatistic) state[0], (JoinPoint) state[1]);
        // The click handler returns nothing, so run returns null.
        return null;
    }

    public DirectorStatisticClickClosure(Object[] state) {
        super(state);
    }
}
