package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class VoidCallC extends  org.aspectj.runtime.internal.AroundClosure {
    public VoidCallC(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver is the aspect itself, not a tracker; the body is void, so null is returned.
        PickerAspect.voidCallC_aroundBody((PickerAspect) state[0], (JoinPoint) state[1]);
        return null;
    }
}
