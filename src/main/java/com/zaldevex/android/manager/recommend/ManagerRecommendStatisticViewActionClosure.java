/*
 * AspectJ around-closure that, when run, calls ManagerRecommendStatistic.createDatePopup with the
 * stored receiver, View and join point.
 */
package com.zaldevex.android.manager.recommend;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class ManagerRecommendStatisticViewActionClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ManagerRecommendStatisticViewActionClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is discarded; the constructor's state must hold receiver, anchor view
        // and join point in that order.
        args = state;
        ManagerRecommendStatistic.createDatePopup((ManagerRecommendStatistic)args[0], (View)args[1], (JoinPoint)args[2]);
        return null;
    }
}
