/*
 * Runs onActivityResultBody of WorkOrderActivity when AspectJ around advice proceeds; state holds
 * the activity, the request code, the result code, the Intent and the join point.
 */
package com.zaldevex.android.manager.workorder;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that runs the woven activity result body of WorkOrderActivity.
 */
public class WorkOrderActivityResultCall extends AroundClosure {
    public WorkOrderActivityResultCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the two codes before the body runs; for example, a boxed 1
        // becomes the int 1.
        WorkOrderActivity.onActivityResultBody((WorkOrderActivity) state[0], Conversions.intValue(state[1]),
                Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
