/*
 * Runs initFragmentBody of WorkOrderActivity when AspectJ around advice proceeds, with the
 * activity and join point captured in state.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven no-argument WorkOrderActivity body.
 */
public class WorkOrderActivityResumeCall extends AroundClosure {
    public WorkOrderActivityResumeCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WorkOrderActivity.initFragmentBody((WorkOrderActivity) state[0], (JoinPoint) state[1]);
        // Null goes back to proceed because no value from the body is forwarded.
        return null;
    }
}
