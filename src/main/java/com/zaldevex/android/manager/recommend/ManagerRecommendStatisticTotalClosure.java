/*
 * AspectJ around-closure that runs ManagerRecommendStatistic.getTitleText on the stored receiver
 * and returns its value.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class ManagerRecommendStatisticTotalClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ManagerRecommendStatisticTotalClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is replaced by state; the getter's result becomes the around result.
        args = state;
        return ManagerRecommendStatistic.getTitleText((ManagerRecommendStatistic)args[0], (JoinPoint)args[1]);
    }
}
