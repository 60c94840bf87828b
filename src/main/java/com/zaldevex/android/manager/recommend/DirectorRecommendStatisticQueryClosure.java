/*
 * AspectJ around-closure that runs DirectorRecommendStatistic.setFilterType on stored arguments
 * and passes its result back.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class DirectorRecommendStatisticQueryClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public DirectorRecommendStatisticQueryClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is overwritten by state, so only constructor-time values reach the
        // call.
        args = state;
        // The wrapped method's return value becomes the around result.
        return DirectorRecommendStatistic.setFilterType((DirectorRecommendStatistic)args[0], (String)args[1], (JoinPoint)args[2]);
    }
}
