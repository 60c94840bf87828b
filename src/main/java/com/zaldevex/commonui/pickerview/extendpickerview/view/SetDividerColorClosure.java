/*
 * AspectJ around closure that calls WheelTime.setDividerColor_aroundBody16 with the target and
 * join point from its saved state, then returns null.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDividerColorClosure extends AroundClosure {
    public SetDividerColorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be the WheelTime and state[1] the JoinPoint. The args parameter is not
        // read.
        WheelTime.setDividerColor_aroundBody16((WheelTime) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
