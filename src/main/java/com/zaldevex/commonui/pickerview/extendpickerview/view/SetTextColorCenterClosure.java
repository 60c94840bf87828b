/*
 * AspectJ around closure that calls WheelTime.setTextColorCenter_aroundBody14 with its saved
 * target and join point and then returns null.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTextColorCenterClosure extends AroundClosure {
    public SetTextColorCenterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be the WheelTime and state[1] the JoinPoint, and args is not read.
        WheelTime.setTextColorCenter_aroundBody14((WheelTime) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
