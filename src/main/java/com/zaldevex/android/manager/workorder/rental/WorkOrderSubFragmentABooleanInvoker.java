/*
 * Lets around advice proceed into WorkOrderSubFragment.trackHiddenChanged with the captured
 * fragment and boolean.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class WorkOrderSubFragmentABooleanInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public WorkOrderSubFragmentABooleanInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the boolean in boxed form, so Conversions.booleanValue unboxes it; for
        // example, Boolean.TRUE arrives as true.
        WorkOrderSubFragment.trackHiddenChanged((WorkOrderSubFragment) state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (JoinPoint) state[2]);

        return null;
    }
}
