/*
 * Runs clearBody when AspectJ around advice proceeds, passing the activity and join point that the
 * constructor stored in state.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven no-argument AddWorkOrderActivity body.
 */
public class AddWorkOrderClearCall extends AroundClosure {
    public AddWorkOrderClearCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        AddWorkOrderActivity.clearBody((AddWorkOrderActivity) state[0], (JoinPoint) state[1]);
        // The body's result, if any, is not passed on, so proceed receives null.
        return null;
    }
}
