/*
 * Around-advice closure that calls DirectorRecommendStatistic.loadKeeperRankData with the captured
 * instance and three String arguments.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DirectorStatisticStringsClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The three Strings sit in state[1] to state[3] in call order, with the JoinPoint last at
        // state[4].
        DirectorRecommendStatistic.loadKeeperRankData((DirectorRecommendStatistic) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }

    public DirectorStatisticStringsClosure(Object[] state) {
        super(state);
    }
}
