/*
 * AspectJ around-closure that, when run, calls ManagerRecommendStatistic.handleActivityCreated
 * with the stored receiver, Bundle and join point.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class ManagerRecommendStatisticBundleClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ManagerRecommendStatisticBundleClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is discarded; state from the constructor supplies receiver, Bundle and
        // join point in that order.
        args = state;
        ManagerRecommendStatistic.handleActivityCreated((ManagerRecommendStatistic)args[0], (Bundle)args[1], (JoinPoint)args[2]);
        return null;
    }
}
