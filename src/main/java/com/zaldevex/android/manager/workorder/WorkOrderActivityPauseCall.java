/*
 * Runs initViewBody of WorkOrderActivity when AspectJ around advice proceeds, forwarding the
 * activity and join point stored in state.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven no-argument WorkOrderActivity body.
 */
public class WorkOrderActivityPauseCall extends AroundClosure {
    public WorkOrderActivityPauseCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // The os argument to run is ignored; only the array stored by the constructor is read.
        Object[] state = this.state;
        WorkOrderActivity.initViewBody((WorkOrderActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
