/*
 * Around-advice closure that returns DirectorRecommendStatistic.getDatePopupWindow for the
 * captured instance when the advice proceeds.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DirectorStatisticGetDatePopupClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result passes through unchanged; a null from the body reaches the advice as null.
        return DirectorRecommendStatistic.getDatePopupWindow((DirectorRecommendStatistic) state[0], (JoinPoint) state[1]);
    }

    public DirectorStatisticGetDatePopupClosure(Object[] state) {
        super(state);
    }
}
