package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven no-argument AddWorkOrderActivity body and returns its result.
 */
public class AddWorkOrderBuildCall extends AroundClosure {
    public AddWorkOrderBuildCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The body's result is returned as is, so the advice sees whatever object buildBody
        // produces.
        return AddWorkOrderActivity.buildBody((AddWorkOrderActivity) state[0], (JoinPoint) state[1]);
    }
}
