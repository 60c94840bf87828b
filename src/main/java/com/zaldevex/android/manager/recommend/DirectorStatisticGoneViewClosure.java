/*
 * Around-advice closure that evaluates DirectorRecommendStatistic.isGoneViewShown for the captured
 * instance and hands the result to the advice.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DirectorStatisticGoneViewClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return an Object, so the primitive boolean is boxed through
        // Conversions.booleanObject before leaving.
        return Conversions.booleanObject(DirectorRecommendStatistic.isGoneViewShown((DirectorRecommendStatistic) state[0], (JoinPoint) state[1]));
    }

    public DirectorStatisticGoneViewClosure(Object[] state) {
        super(state);
    }
}
