/*
 * Around-advice closure that runs DirectorRecommendStatistic.initListView for the captured
 * instance when the advice proceeds.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DirectorStatisticListViewClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DirectorRecommendStatistic.initListView((DirectorRecommendStatistic) state[0], (JoinPoint) state[1]);
        // initListView returns nothing, so the advice receives null.
        return null;
    }

    public DirectorStatisticListViewClosure(Object[] state) {
        super(state);
    }
}
