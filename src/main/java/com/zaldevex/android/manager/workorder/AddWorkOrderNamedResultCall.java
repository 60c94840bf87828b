package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven AddWorkOrderActivity body taking a string and returns its result.
 */
public class AddWorkOrderNamedResultCall extends AroundClosure {
    public AddWorkOrderNamedResultCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The looked-up value is returned unchanged. Slot 1 holds the name and slot 2 holds the
        // join point.
        return AddWorkOrderActivity.lookupNameBody((AddWorkOrderActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
