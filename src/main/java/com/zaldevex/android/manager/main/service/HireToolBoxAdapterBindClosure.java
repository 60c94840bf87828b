/*
 * Around-advice closure for the HireToolBoxAdapter bind step. It keeps the adapter, item holder,
 * boxed position and join point, and proceeding calls HireToolBoxAdapter.bindItem with them.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;

public class HireToolBoxAdapterBindClosure extends org.aspectj.runtime.internal.AroundClosure {
    public HireToolBoxAdapterBindClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // Slots are read by position, so the array the caller builds must use this same order.
        Object[] arrayOfObject = this.state;
        HireToolBoxAdapter localHireToolBoxAdapter = (HireToolBoxAdapter)arrayOfObject[0];
        HireToolBoxAdapter.HireToolBoxItemHolder localHireToolBoxItemHolder = (HireToolBoxAdapter.HireToolBoxItemHolder)arrayOfObject[1];
        // Conversions.intValue unboxes the stored position.
        int i = org.aspectj.runtime.internal.Conversions.intValue(arrayOfObject[2]);
        JoinPoint localJoinPoint = (JoinPoint)arrayOfObject[3];
        HireToolBoxAdapter.bindItem(localHireToolBoxAdapter, localHireToolBoxItemHolder, i, localJoinPoint);
        return null;
    }
}
