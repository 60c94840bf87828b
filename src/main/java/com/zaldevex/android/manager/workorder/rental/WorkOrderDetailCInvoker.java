/*
 * Lets around advice proceed into WorkOrderDetailFragment.setWorkOrderInfoBody with the captured
 * fragment and join point.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class WorkOrderDetailCInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public WorkOrderDetailCInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The fragment is at slot 0 and the join point at slot 1.
        WorkOrderDetailFragment.setWorkOrderInfoBody((WorkOrderDetailFragment) state[0], (JoinPoint) state[1]);

        return null;
    }
}
