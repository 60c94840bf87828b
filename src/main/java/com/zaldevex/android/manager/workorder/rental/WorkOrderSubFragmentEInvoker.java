/*
 * Lets around advice proceed into WorkOrderSubFragment.bindPageChangeListener with the captured
 * fragment and join point.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class WorkOrderSubFragmentEInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public WorkOrderSubFragmentEInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The fragment is at slot 0 and the join point at slot 1.
        WorkOrderSubFragment.bindPageChangeListener((WorkOrderSubFragment) state[0], (JoinPoint) state[1]);

        return null;
    }
}
