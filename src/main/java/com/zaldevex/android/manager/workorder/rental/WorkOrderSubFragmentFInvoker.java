/*
 * Lets around advice proceed into WorkOrderSubFragment.trackResume with the captured fragment and
 * join point.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class WorkOrderSubFragmentFInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public WorkOrderSubFragmentFInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WorkOrderSubFragment.trackResume((WorkOrderSubFragment) state[0], (JoinPoint) state[1]);

        // The wrapped call returns nothing, so proceeding always yields null.
        return null;
    }
}
