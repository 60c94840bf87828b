package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven AddWorkOrderActivity body taking a string.
 */
public class AddWorkOrderNamedStringCall extends AroundClosure {
    public AddWorkOrderNamedStringCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 1 must be a String or null. The join point in slot 2 is passed through last.
        AddWorkOrderActivity.setNameBody((AddWorkOrderActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
