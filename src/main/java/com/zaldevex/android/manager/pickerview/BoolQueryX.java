package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class BoolQueryX extends  org.aspectj.runtime.internal.AroundClosure {
    public BoolQueryX(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The tracker in slot 0 and the join point in slot 1 feed the body; its boolean comes back
        // boxed.
        return org.aspectj.runtime.internal.Conversions.booleanObject(PickerAspect.PickerTracker.boolQueryX_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]));
    }
}
