/*
 * AspectJ around closure that calls WheelTime.setRangDate_aroundBody30 with two Calendar arguments
 * from its saved state, then returns null.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetRangDateClosure extends AroundClosure {
    public SetRangDateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The layout is WheelTime at index 0, the two Calendars at indices 1 and 2 in call order,
        // and the JoinPoint at index 3.
        WheelTime.setRangDate_aroundBody30((WheelTime) this.state[0], (Calendar) this.state[1], (Calendar) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
