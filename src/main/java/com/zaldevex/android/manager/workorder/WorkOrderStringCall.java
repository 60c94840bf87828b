package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven WorkOrderActivity body taking a string.
 */
public class WorkOrderStringCall extends AroundClosure {
    public WorkOrderStringCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Unlike the void closures, this passes the body's return value straight back to the
        // caller of run.
        return WorkOrderActivity.setCurrentTabBody((WorkOrderActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
