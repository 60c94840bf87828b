package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven no-argument AddWorkOrderActivity body and returns its result.
 */
public class AddWorkOrderLoadCall extends AroundClosure {
    public AddWorkOrderLoadCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Both slots are cast without checks. A mismatched state array fails here with
        // ClassCastException, not inside loadBody.
        return AddWorkOrderActivity.loadBody((AddWorkOrderActivity) state[0], (JoinPoint) state[1]);
    }
}
