package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven no-argument AddWorkOrderActivity body and returns its result.
 */
public class AddWorkOrderCollectCall extends AroundClosure {
    public AddWorkOrderCollectCall(Object[] os) {
        super(os);
    }

    /**
     * Unlike the void closures, run returns the body's value. That value is what the around advice
     * gets back when it proceeds.
     */
    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return AddWorkOrderActivity.collectBody((AddWorkOrderActivity) state[0], (JoinPoint) state[1]);
    }
}
