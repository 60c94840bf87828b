/*
 * AspectJ around-closure that, when run, calls ManagerRecommendStatistic.loadKeeperRecommend with
 * the stored receiver, string and join point.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class ManagerRecommendStatisticStringActionClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ManagerRecommendStatisticStringActionClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is discarded; the constructor's state supplies receiver, string and
        // join point in that order.
        args = state;
        ManagerRecommendStatistic.loadKeeperRecommend((ManagerRecommendStatistic)args[0], (String)args[1], (JoinPoint)args[2]);
        return null;
    }
}
