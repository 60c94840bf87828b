/*
 * AspectJ around-closure that, when run, calls DirectorRecommendStatistic.requestRankByStewardType
 * with the stored receiver, string and join point.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class DirectorRecommendStatisticTrackClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public DirectorRecommendStatisticTrackClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is ignored; the constructor's state supplies receiver, string and join
        // point in that order.
        args = state;
        DirectorRecommendStatistic.requestRankByStewardType((DirectorRecommendStatistic)args[0], (String)args[1], (JoinPoint)args[2]);
        return null;
    }
}
