package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven AddWorkOrderActivity body taking a string and returns its result.
 */
public class AddWorkOrderStringResultCall extends AroundClosure {
    public AddWorkOrderStringResultCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Takes the string from slot 1 and returns the converted result directly, with no boxing
        // applied to it.
        return AddWorkOrderActivity.convertStringBody((AddWorkOrderActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
