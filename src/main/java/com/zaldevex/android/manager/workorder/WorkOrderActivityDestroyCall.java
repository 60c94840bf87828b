/*
 * Runs commitFragmentBody of WorkOrderActivity when AspectJ around advice proceeds, using the
 * activity and join point captured in state.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven no-argument WorkOrderActivity body.
 */
public class WorkOrderActivityDestroyCall extends AroundClosure {
    public WorkOrderActivityDestroyCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // state[0] must be a WorkOrderActivity and state[1] a JoinPoint, or the casts throw.
        WorkOrderActivity.commitFragmentBody((WorkOrderActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
