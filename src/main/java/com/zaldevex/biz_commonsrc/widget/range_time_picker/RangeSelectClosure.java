/*
 * Wraps a deferred call to RangeTimePickerDialog.configFromMillis: two boxed longs and five boxed
 * ints are unboxed from the saved state, and run returns null.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import org.aspectj.lang.JoinPoint;

public class RangeSelectClosure extends org.aspectj.runtime.internal.AroundClosure {

    public RangeSelectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 are unboxed with longValue and slots 3 to 7 with intValue, so the caller
        // must box them as Long and Integer in that order; the join point is always slot 8.
        RangeTimePickerDialog.configFromMillis((RangeTimePickerDialog)state[0], org.aspectj.runtime.internal.Conversions.longValue(state[1]), org.aspectj.runtime.internal.Conversions.longValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), org.aspectj.runtime.internal.Conversions.intValue(state[4]), org.aspectj.runtime.internal.Conversions.intValue(state[5]), org.aspectj.runtime.internal.Conversions.intValue(state[6]), org.aspectj.runtime.internal.Conversions.intValue(state[7]), (JoinPoint)state[8]);
        return null;
    }
}
