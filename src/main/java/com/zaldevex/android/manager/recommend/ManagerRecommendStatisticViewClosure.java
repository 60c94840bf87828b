/*
 * AspectJ around-closure whose run calls ManagerRecommendStatistic.handleClick with the stored
 * receiver, clicked View and join point.
 */
package com.zaldevex.android.manager.recommend;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class ManagerRecommendStatisticViewClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ManagerRecommendStatisticViewClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is ignored; the view recorded at construction is the one passed on.
        args = state;
        ManagerRecommendStatistic.handleClick((ManagerRecommendStatistic)args[0], (View)args[1], (JoinPoint)args[2]);
        return null;
    }
}
