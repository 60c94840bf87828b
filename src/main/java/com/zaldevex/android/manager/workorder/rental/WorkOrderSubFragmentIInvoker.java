/*
 * Lets around advice proceed into WorkOrderSubFragment.getStatusAdapter and returns the adapter it
 * yields.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class WorkOrderSubFragmentIInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public WorkOrderSubFragmentIInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result goes back as Object without change.
        return WorkOrderSubFragment.getStatusAdapter((WorkOrderSubFragment) state[0], (JoinPoint) state[1]);
    }
}
