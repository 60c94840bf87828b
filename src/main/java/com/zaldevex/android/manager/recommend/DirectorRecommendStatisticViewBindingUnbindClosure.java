/*
 * AspectJ around-closure whose run calls DirectorRecommendStatistic_ViewBinding.unbindViews with
 * the stored binding and join point.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class DirectorRecommendStatisticViewBindingUnbindClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public DirectorRecommendStatisticViewBindingUnbindClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The array passed to run is replaced by state, so the binding given at construction is
        // the one unbound.
        args = state;
        DirectorRecommendStatistic_ViewBinding.unbindViews((DirectorRecommendStatistic_ViewBinding)args[0], (JoinPoint)args[1]);
        return null;
    }
}
