package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class VoidCallE extends  org.aspectj.runtime.internal.AroundClosure {
    public VoidCallE(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the PickerAspect instance and slot 1 the join point; run always yields
        // null.
        PickerAspect.voidCallE_aroundBody((PickerAspect) state[0], (JoinPoint) state[1]);
        return null;
    }
}
