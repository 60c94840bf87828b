/*
 * AspectJ around closure that calls WheelTime.setTextColorOut_aroundBody12 with its saved target
 * and join point and then returns null.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTextColorOutClosure extends AroundClosure {
    public SetTextColorOutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Only state is read, with the WheelTime at index 0 and the JoinPoint at index 1. The args
        // parameter is unused.
        WheelTime.setTextColorOut_aroundBody12((WheelTime) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
