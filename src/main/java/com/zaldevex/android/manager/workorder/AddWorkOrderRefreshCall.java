/*
 * Runs refreshBody when AspectJ around advice proceeds, with the activity and join point kept in
 * state.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven no-argument AddWorkOrderActivity body.
 */
public class AddWorkOrderRefreshCall extends AroundClosure {
    public AddWorkOrderRefreshCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        AddWorkOrderActivity.refreshBody((AddWorkOrderActivity) state[0], (JoinPoint) state[1]);
        // The body's result, if any, is not passed on; proceed receives null.
        return null;
    }
}
