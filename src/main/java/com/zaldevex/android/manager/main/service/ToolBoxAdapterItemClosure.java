/*
 * Closure for an advised item view type lookup on ToolBoxAdapter; proceeding calls
 * ToolBoxAdapter.resolveItemViewType with the stored adapter and position.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;

public class ToolBoxAdapterItemClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ToolBoxAdapterItemClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        ToolBoxAdapter localToolBoxAdapter = (ToolBoxAdapter)arrayOfObject[0];
        // The position is stored boxed and is unboxed here.
        int i = org.aspectj.runtime.internal.Conversions.intValue(arrayOfObject[1]);
        JoinPoint localJoinPoint = (JoinPoint)arrayOfObject[2];
        int j = ToolBoxAdapter.resolveItemViewType(localToolBoxAdapter, i, localJoinPoint);
        // run returns Object, so the int result is boxed for the advice.
        return org.aspectj.runtime.internal.Conversions.intObject(j);
    }
}
