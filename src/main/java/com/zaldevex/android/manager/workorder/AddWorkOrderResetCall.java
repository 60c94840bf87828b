/*
 * Runs resetBody when AspectJ around advice proceeds, forwarding the activity and join point held
 * in state.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven no-argument AddWorkOrderActivity body.
 */
public class AddWorkOrderResetCall extends AroundClosure {
    public AddWorkOrderResetCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // Only the stored state is read; the os argument given to run is ignored.
        Object[] state = this.state;
        AddWorkOrderActivity.resetBody((AddWorkOrderActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
