/*
 * AspectJ around-closure that runs ManagerRecommendStatistic.getDataList on the stored receiver
 * and returns its value.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class ManagerRecommendStatisticResultClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ManagerRecommendStatisticResultClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is overwritten by state; the list returned becomes the around result.
        args = state;
        return ManagerRecommendStatistic.getDataList((ManagerRecommendStatistic)args[0], (JoinPoint)args[1]);
    }
}
