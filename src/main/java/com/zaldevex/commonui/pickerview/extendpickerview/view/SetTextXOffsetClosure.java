/*
 * AspectJ around closure that calls WheelTime.setTextXOffset_aroundBody28 with six int arguments
 * unboxed from its saved state, then returns null.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetTextXOffsetClosure extends AroundClosure {
    public SetTextXOffsetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Index 0 is the WheelTime, indices 1 to 6 are boxed ints passed in that order, and index
        // 7 is the JoinPoint. The args parameter is ignored.
        WheelTime.setTextXOffset_aroundBody28((WheelTime) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), Conversions.intValue(this.state[4]), Conversions.intValue(this.state[5]), Conversions.intValue(this.state[6]), (JoinPoint) this.state[7]);
        return null;
    }
}
