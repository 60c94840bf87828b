/*
 * AspectJ around closure that calls WheelTime.setReDay_aroundBody8 with four ints and two Lists
 * from its saved state, then returns null.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetReDayClosure extends AroundClosure {
    public SetReDayClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Indices 1 to 4 are unboxed to int, indices 5 and 6 are cast to List, and index 7 is the
        // JoinPoint. The args parameter is ignored.
        WheelTime.setReDay_aroundBody8((WheelTime) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), Conversions.intValue(this.state[4]), (List) this.state[5], (List) this.state[6], (JoinPoint) this.state[7]);
        return null;
    }
}
