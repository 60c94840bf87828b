/*
 * AspectJ around-closure that, when run, calls ManagerRecommendStatistic.bindViews with the stored
 * receiver and join point.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class ManagerRecommendStatisticVoidActionClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ManagerRecommendStatisticVoidActionClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is replaced by state, which must hold receiver then join point.
        args = state;
        ManagerRecommendStatistic.bindViews((ManagerRecommendStatistic)args[0], (JoinPoint)args[1]);
        return null;
    }
}
