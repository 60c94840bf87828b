/*
 * AspectJ around-closure whose run calls DirectorRecommendStatistic.requestManagerRankData with
 * the stored receiver, three strings and join point.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class DirectorRecommendStatisticFourStringClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public DirectorRecommendStatisticFourStringClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is discarded; state must hold exactly five entries in this order, or a
        // cast or index fails.
        args = state;
        DirectorRecommendStatistic.requestManagerRankData((DirectorRecommendStatistic)args[0], (String)args[1], (String)args[2], (String)args[3],
                (JoinPoint)args[4]);
        return null;
    }
}
