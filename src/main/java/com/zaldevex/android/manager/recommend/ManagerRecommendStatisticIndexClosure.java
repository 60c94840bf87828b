/*
 * AspectJ around-closure that runs ManagerRecommendStatistic.getListView on the stored receiver
 * and returns its value.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class ManagerRecommendStatisticIndexClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ManagerRecommendStatisticIndexClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is overwritten by state; the call's result becomes the around result.
        args = state;
        return ManagerRecommendStatistic.getListView((ManagerRecommendStatistic)args[0], (JoinPoint)args[1]);
    }
}
