/*
 * AspectJ around closure that calls WheelTime.setItemHeight_aroundBody22 with its saved target and
 * join point and then returns null.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetItemHeightClosure extends AroundClosure {
    public SetItemHeightClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be the WheelTime and state[1] the JoinPoint. The args parameter plays no
        // part.
        WheelTime.setItemHeight_aroundBody22((WheelTime) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
