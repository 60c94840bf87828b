package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven valueOf(String) body with the captured state.
 */
public class ModeValueOfCall extends  org.aspectj.runtime.internal.AroundClosure {
    public ModeValueOfCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // No receiver is captured: slot 0 is the name String and slot 1 the join point.
        return PickerAspect.PickerMode.valueOf_aroundBody2((String) state[0], (JoinPoint) state[1]);
    }
}
