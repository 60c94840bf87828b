/*
 * AspectJ around closure that calls WheelTime.setDividerType_aroundBody18 with its saved target
 * and join point and then returns null.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDividerTypeClosure extends AroundClosure {
    public SetDividerTypeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state layout is the WheelTime at index 0 and the JoinPoint at index 1, and args is
        // ignored.
        WheelTime.setDividerType_aroundBody18((WheelTime) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
