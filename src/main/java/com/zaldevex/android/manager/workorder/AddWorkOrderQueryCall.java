package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven no-argument AddWorkOrderActivity body and returns its result.
 */
public class AddWorkOrderQueryCall extends AroundClosure {
    public AddWorkOrderQueryCall(Object[] os) {
        super(os);
    }

    /**
     * Reads the constructor's state array rather than os, then returns whatever queryBody yields.
     */
    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return AddWorkOrderActivity.queryBody((AddWorkOrderActivity) state[0], (JoinPoint) state[1]);
    }
}
