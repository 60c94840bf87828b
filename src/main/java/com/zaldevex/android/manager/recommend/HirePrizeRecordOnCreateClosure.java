/*
 * AspectJ around-closure whose run calls HirePrizeRecordH5Activity.openLuckPage with the activity,
 * Bundle and join point captured at construction.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class HirePrizeRecordOnCreateClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public HirePrizeRecordOnCreateClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is ignored; the constructor's state supplies all three values in this
        // order.
        args = state;
        HirePrizeRecordH5Activity.openLuckPage((HirePrizeRecordH5Activity)args[0], (Bundle)args[1], (JoinPoint)args[2]);
        return null;
    }
}
