/*
 * Lets around advice proceed into WorkOrderSubFragment.buildStatusList with the captured fragment
 * and join point.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class WorkOrderSubFragmentCInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public WorkOrderSubFragmentCInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WorkOrderSubFragment.buildStatusList((WorkOrderSubFragment) state[0], (JoinPoint) state[1]);

        // The wrapped call returns nothing, so proceeding always yields null.
        return null;
    }
}
