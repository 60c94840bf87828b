/*
 * AspectJ around-closure that, when run, calls DirectorRecommendStatistic.addRankTypeForFilter
 * with the stored receiver, string and join point.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class DirectorRecommendStatisticLogClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public DirectorRecommendStatisticLogClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is ignored; the constructor's state supplies receiver, string and join
        // point in that order.
        args = state;
        DirectorRecommendStatistic.addRankTypeForFilter((DirectorRecommendStatistic)args[0], (String)args[1], (JoinPoint)args[2]);
        return null;
    }
}
