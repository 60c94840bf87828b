/*
 * Runs initTitleBody of WorkOrderActivity when AspectJ around advice proceeds, passing the
 * activity and join point held in state.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven no-argument WorkOrderActivity body.
 */
public class WorkOrderActivityStartCall extends AroundClosure {
    public WorkOrderActivityStartCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Any other array layout makes these casts throw ClassCastException.
        WorkOrderActivity.initTitleBody((WorkOrderActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
