/*
 * Carries the nine saved values of one call and replays them into
 * RangeTimePickerDialog.applyConfig when the advice runs it, returning null.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import java.util.Calendar;

import org.aspectj.lang.JoinPoint;

public class CalendarRangeClosure extends org.aspectj.runtime.internal.AroundClosure {

    public CalendarRangeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is fixed: dialog, the two Calendar values, five boxed ints unboxed
        // through Conversions.intValue, then the join point last. A different order in the saving
        // caller breaks these casts.
        RangeTimePickerDialog.applyConfig((RangeTimePickerDialog)state[0], (Calendar)state[1], (Calendar)state[2], org.aspectj.runtime.internal.Conversions.intValue(state[3]), org.aspectj.runtime.internal.Conversions.intValue(state[4]), org.aspectj.runtime.internal.Conversions.intValue(state[5]), org.aspectj.runtime.internal.Conversions.intValue(state[6]), org.aspectj.runtime.internal.Conversions.intValue(state[7]), (JoinPoint)state[8]);
        return null;
    }
}
