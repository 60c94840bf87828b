/*
 * Runs showDialogBody when AspectJ around advice proceeds, using the activity and join point
 * stored in state.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven no-argument AddWorkOrderActivity body.
 */
public class AddWorkOrderDialogCall extends AroundClosure {
    public AddWorkOrderDialogCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // state[0] must be the activity and state[1] the join point, or these casts throw
        // ClassCastException.
        AddWorkOrderActivity.showDialogBody((AddWorkOrderActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
