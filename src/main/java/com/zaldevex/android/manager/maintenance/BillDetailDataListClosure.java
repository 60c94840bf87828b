/*
 * Around-closure that lets the advice proceed into BillDetailOnRefreshListener.getDataListBody and
 * returns that method's result.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class BillDetailDataListClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public BillDetailDataListClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // The run argument is not read; this.state must hold the listener at index 0 and the join
        // point at index 1.
        paramArrayOfObject = this.state;
        return BillDetailOnRefreshListener.getDataListBody((BillDetailOnRefreshListener)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    }
}
