/*
 * Lets around advice proceed into WorkOrderSubFragment.setFilterValue with the captured fragment
 * and string.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class WorkOrderSubFragmentAStringInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public WorkOrderSubFragmentAStringInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Whatever setFilterValue returns is passed straight back to the advice as Object.
        return WorkOrderSubFragment.setFilterValue((WorkOrderSubFragment) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
