/*
 * Runs invokeSetCurrentFragmentBody of WorkOrderActivity when AspectJ around advice proceeds, with
 * the activity and join point held in state.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven no-argument WorkOrderActivity body.
 */
public class WorkOrderActivityEventCall extends AroundClosure {
    public WorkOrderActivityEventCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WorkOrderActivity.invokeSetCurrentFragmentBody((WorkOrderActivity) state[0], (JoinPoint) state[1]);
        // Nothing from the body is passed on, so proceed receives null.
        return null;
    }
}
