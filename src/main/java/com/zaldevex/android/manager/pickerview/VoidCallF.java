package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class VoidCallF extends  org.aspectj.runtime.internal.AroundClosure {
    public VoidCallF(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run parameter is ignored and the void body's outcome is reported as null.
        PickerAspect.voidCallF_aroundBody((PickerAspect) state[0], (JoinPoint) state[1]);
        return null;
    }
}
