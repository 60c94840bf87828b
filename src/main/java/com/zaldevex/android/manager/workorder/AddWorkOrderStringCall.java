package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven AddWorkOrderActivity body taking a string.
 */
public class AddWorkOrderStringCall extends AroundClosure {
    public AddWorkOrderStringCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The string in slot 1 is cast without any check, so a null value reaches setTextBody
        // unchanged.
        AddWorkOrderActivity.setTextBody((AddWorkOrderActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
