/*
 * AspectJ around-closure whose run calls ManagerRecommendStatistic.requestRecommendList with the
 * stored receiver, string and join point.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class ManagerRecommendStatisticStringClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ManagerRecommendStatisticStringClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is ignored; state fixed at construction supplies receiver, string and
        // join point in order.
        args = state;
        ManagerRecommendStatistic.requestRecommendList((ManagerRecommendStatistic)args[0], (String)args[1], (JoinPoint)args[2]);
        return null;
    }
}
