/*
 * Runs onCreateBody of WorkOrderActivity when AspectJ around advice proceeds; state holds the
 * activity, the Bundle and the join point, in that order.
 */
package com.zaldevex.android.manager.workorder;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the woven onCreate body of WorkOrderActivity.
 */
public class WorkOrderCreateCall extends AroundClosure {
    public WorkOrderCreateCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // A null Bundle passes the cast unchanged and reaches the body as null.
        WorkOrderActivity.onCreateBody((WorkOrderActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
