/*
 * Runs submitBody when AspectJ around advice proceeds, using the activity and join point the
 * constructor stored in state.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven no-argument AddWorkOrderActivity body.
 */
public class AddWorkOrderSubmitCall extends AroundClosure {
    public AddWorkOrderSubmitCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        AddWorkOrderActivity.submitBody((AddWorkOrderActivity) state[0], (JoinPoint) state[1]);
        // No value comes back from the body here, so proceed sees null.
        return null;
    }
}
