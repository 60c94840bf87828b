/*
 * Lets around advice proceed into WorkOrderSubFragment.invokeSwitchFilter with the captured
 * fragment and join point.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class WorkOrderSubFragmentHInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public WorkOrderSubFragmentHInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WorkOrderSubFragment.invokeSwitchFilter((WorkOrderSubFragment) state[0], (JoinPoint) state[1]);

        // The wrapped call returns nothing, so proceeding always yields null.
        return null;
    }
}
