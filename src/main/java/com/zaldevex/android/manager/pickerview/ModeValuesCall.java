package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven values() body with the captured state.
 */
public class ModeValuesCall extends  org.aspectj.runtime.internal.AroundClosure {
    public ModeValuesCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // No receiver is captured here, so the join point sits in slot 0, not slot 1.
        return PickerAspect.PickerMode.values_aroundBody0((JoinPoint) state[0]);
    }
}
