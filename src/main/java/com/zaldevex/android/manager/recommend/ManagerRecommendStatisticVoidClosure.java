/*
 * AspectJ around-closure whose run calls ManagerRecommendStatistic.requestStatistics with the
 * stored receiver and join point.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class ManagerRecommendStatisticVoidClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ManagerRecommendStatisticVoidClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is discarded; state from the constructor holds receiver then join
        // point.
        args = state;
        ManagerRecommendStatistic.requestStatistics((ManagerRecommendStatistic)args[0], (JoinPoint)args[1]);
        return null;
    }
}
