/*
 * AspectJ around-closure that, when run, calls HireLuckPrizeH5Activity.launchHireLuckPrize with
 * the stored activity, Bundle and join point.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class HireLuckPrizeOnCreateClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public HireLuckPrizeOnCreateClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is discarded; the constructor's state supplies activity, Bundle and
        // join point in order.
        args = state;
        HireLuckPrizeH5Activity.launchHireLuckPrize((HireLuckPrizeH5Activity)args[0], (Bundle)args[1], (JoinPoint)args[2]);
        return null;
    }
}
