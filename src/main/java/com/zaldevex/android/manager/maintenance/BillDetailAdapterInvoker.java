/*
 * Wraps a call to BillDetailAdapter.getActivity as an AspectJ around closure. run ignores its
 * args, takes the adapter from state slot 0 and the JoinPoint from slot 1, and returns the call's
 * result.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BillDetailAdapterInvoker extends AroundClosure {
    public BillDetailAdapterInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final BillDetailAdapter object = (BillDetailAdapter) state[0];
        final JoinPoint joinPoint = (JoinPoint) state[1];
        return BillDetailAdapter.getActivity(object, joinPoint);
    }

}
