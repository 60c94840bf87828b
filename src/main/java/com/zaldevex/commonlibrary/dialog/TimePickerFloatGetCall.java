/*
 * Calls TimePickerView.getFloatValue on the captured picker and join point, and boxes the returned
 * float with Conversions.floatObject so run can return it.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around closure for the woven TimePickerView float getter. */
public class TimePickerFloatGetCall extends AroundClosure {
    public TimePickerFloatGetCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Reads indices 0 and 1, and run's args are ignored.
        Object[] state = this.state;
        return Conversions.floatObject(TimePickerView.getFloatValue((TimePickerView) state[0], (JoinPoint) state[1]));
    }
}
