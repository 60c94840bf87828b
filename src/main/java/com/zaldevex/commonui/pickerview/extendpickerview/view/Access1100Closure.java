/*
 * AspectJ around closure that replays WheelTime._access$1100_aroundBody54 from an eight-slot state
 * array, then returns null.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Access1100Closure extends AroundClosure {
    public Access1100Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 1 to 4 are unboxed to int, slots 5 and 6 are cast to List, and slot 7 is the
        // JoinPoint. The args parameter is ignored.
        WheelTime._access$1100_aroundBody54((WheelTime) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), Conversions.intValue(this.state[4]), (List) this.state[5], (List) this.state[6], (JoinPoint) this.state[7]);
        // The body is called as a statement, so run has no value to pass back and returns null.
        return null;
    }
}
