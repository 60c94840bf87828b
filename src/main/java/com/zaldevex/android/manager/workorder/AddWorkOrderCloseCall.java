/*
 * Runs closeBody when AspectJ around advice proceeds, using the activity and join point held in
 * state.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven no-argument AddWorkOrderActivity body.
 */
public class AddWorkOrderCloseCall extends AroundClosure {
    public AddWorkOrderCloseCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // The os array given to run is not read; the call uses only what the constructor stored.
        Object[] state = this.state;
        AddWorkOrderActivity.closeBody((AddWorkOrderActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
