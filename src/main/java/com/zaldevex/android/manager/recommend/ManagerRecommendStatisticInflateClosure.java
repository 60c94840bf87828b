/*
 * AspectJ around-closure whose run calls ManagerRecommendStatistic.createView with the stored
 * receiver, LayoutInflater, ViewGroup, Bundle and join point, and returns the result.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

public class ManagerRecommendStatisticInflateClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ManagerRecommendStatisticInflateClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is discarded; state must hold these five entries in this order, or a
        // cast or index fails.
        args = state;
        // Whatever createView returns is passed back as the around result.
        return ManagerRecommendStatistic.createView((ManagerRecommendStatistic)args[0], (LayoutInflater)args[1], (ViewGroup)args[2], (Bundle)args[3],
                (JoinPoint)args[4]);
    }
}
