/*
 * Around-advice closure that calls DirectorRecommendStatistic.createDatePopView with the captured
 * instance, View and join point.
 */
package com.zaldevex.android.manager.recommend;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DirectorStatisticViewClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The View in state[1] is passed on as it is; the body returns nothing, so run returns
        // null.
        DirectorRecommendStatistic.createDatePopView((DirectorRecommendStatistic) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public DirectorStatisticViewClosure(Object[] state) {
        super(state);
    }
}
