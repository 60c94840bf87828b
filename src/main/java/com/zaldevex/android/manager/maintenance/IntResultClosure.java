/*
 * Around-closure that runs BillDetailOnRefreshListener.setPageBody and boxes its int result, so
 * the advice can return it as an Object.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class IntResultClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public IntResultClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        paramArrayOfObject = this.state;
        // Index 1 holds the int argument in boxed form, and Conversions unwraps it before the
        // call.
        return org.aspectj.runtime.internal.Conversions.intObject(BillDetailOnRefreshListener.setPageBody((BillDetailOnRefreshListener)paramArrayOfObject[0], org.aspectj.runtime.internal.Conversions.intValue(paramArrayOfObject[1]), (JoinPoint)paramArrayOfObject[2]));
    }
}
