/*
 * AspectJ around closure that calls WheelTime.setLunar_aroundBody4 with seven primitive arguments
 * unboxed from its saved state, then returns null.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetLunarClosure extends AroundClosure {
    public SetLunarClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Indices 1 to 3 and 5 to 7 are unboxed to int, index 4 to boolean via
        // Conversions.booleanValue, and index 8 is the JoinPoint. The order must match the body's
        // parameters.
        WheelTime.setLunar_aroundBody4((WheelTime) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), Conversions.booleanValue(this.state[4]), Conversions.intValue(this.state[5]), Conversions.intValue(this.state[6]), Conversions.intValue(this.state[7]), (JoinPoint) this.state[8]);
        return null;
    }
}
