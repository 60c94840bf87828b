package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven no-argument AddWorkOrderActivity body and returns its result.
 */
public class AddWorkOrderFetchCall extends AroundClosure {
    public AddWorkOrderFetchCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Returns the body's value directly. The state must hold the activity at index 0 and the
        // join point at index 1.
        return AddWorkOrderActivity.fetchBody((AddWorkOrderActivity) state[0], (JoinPoint) state[1]);
    }
}
