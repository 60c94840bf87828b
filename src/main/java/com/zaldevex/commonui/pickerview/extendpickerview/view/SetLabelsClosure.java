/*
 * AspectJ around closure that calls WheelTime.setLabels_aroundBody26 with six String arguments
 * taken from its saved state, then returns null.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLabelsClosure extends AroundClosure {
    public SetLabelsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The layout is WheelTime at index 0, six Strings at indices 1 to 6 in call order, and the
        // JoinPoint at index 7. The args parameter is ignored.
        WheelTime.setLabels_aroundBody26((WheelTime) this.state[0], (String) this.state[1], (String) this.state[2], (String) this.state[3], (String) this.state[4], (String) this.state[5], (String) this.state[6], (JoinPoint) this.state[7]);
        return null;
    }
}
