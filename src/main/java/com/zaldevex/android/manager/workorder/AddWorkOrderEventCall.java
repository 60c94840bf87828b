/*
 * Runs handleEventBody when AspectJ around advice proceeds, forwarding the activity and join point
 * captured in state.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven no-argument AddWorkOrderActivity body.
 */
public class AddWorkOrderEventCall extends AroundClosure {
    public AddWorkOrderEventCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        AddWorkOrderActivity.handleEventBody((AddWorkOrderActivity) state[0], (JoinPoint) state[1]);
        // Nothing from the body is forwarded, so proceed receives null.
        return null;
    }
}
