package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class VoidCallD extends  org.aspectj.runtime.internal.AroundClosure {
    public VoidCallD(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body is void and run returns null; state holds the aspect, then the join point.
        PickerAspect.voidCallD_aroundBody((PickerAspect) state[0], (JoinPoint) state[1]);
        return null;
    }
}
