package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven no-argument AddWorkOrderActivity body and returns its result.
 */
public class AddWorkOrderReadCall extends AroundClosure {
    public AddWorkOrderReadCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The result of readBody is passed back untouched, so a null from the body stays null.
        return AddWorkOrderActivity.readBody((AddWorkOrderActivity) state[0], (JoinPoint) state[1]);
    }
}
