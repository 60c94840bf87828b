/*
 * Around-advice closure that replays DirectorRecommendStatistic.showStatistics with the instance,
 * statistics data and join point captured at construction.
 */
package com.zaldevex.android.manager.recommend;

import com.zaldevex.android.manager.bean.RecommendStatisticBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DirectorStatisticBeanClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is fixed as instance, Data, JoinPoint; any other order fails with
        // ClassCastException.
        DirectorRecommendStatistic.showStatistics((DirectorRecommendStatistic) state[0], (RecommendStatisticBean.Data) state[1], (JoinPoint) state[2]);
        return null;
    }

    public DirectorStatisticBeanClosure(Object[] state) {
        super(state);
    }
}
