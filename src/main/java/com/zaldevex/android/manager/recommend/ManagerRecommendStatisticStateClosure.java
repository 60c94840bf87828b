/*
 * AspectJ around-closure that runs ManagerRecommendStatistic.getSecondaryGroup on the stored
 * receiver and returns its value.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class ManagerRecommendStatisticStateClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ManagerRecommendStatisticStateClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is replaced by state; the getter's result becomes the around result.
        args = state;
        return ManagerRecommendStatistic.getSecondaryGroup((ManagerRecommendStatistic)args[0], (JoinPoint)args[1]);
    }
}
