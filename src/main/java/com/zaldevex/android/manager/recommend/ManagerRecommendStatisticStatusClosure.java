/*
 * AspectJ around-closure that runs ManagerRecommendStatistic.getPrimaryGroup on the stored
 * receiver and returns its value.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class ManagerRecommendStatisticStatusClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ManagerRecommendStatisticStatusClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is overwritten by state; the getter's result becomes the around result.
        args = state;
        return ManagerRecommendStatistic.getPrimaryGroup((ManagerRecommendStatistic)args[0], (JoinPoint)args[1]);
    }
}
