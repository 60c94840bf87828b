/*
 * AspectJ around closure for initTimeList: run unboxes slots 1 to 4 with Conversions.intValue and
 * passes them, with the dialog from slot 0 and the join point from slot 5, to buildTimeSlots,
 * returning its slot list.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import static org.aspectj.runtime.internal.Conversions.intValue;

public class BuildTimeSlotsInvoker extends AroundClosure {
    public BuildTimeSlotsInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RangeTimePickerDialog.buildTimeSlots((RangeTimePickerDialog) state[0], intValue(state[1]), intValue(state[2]), intValue(state[3]), intValue(state[4]), (JoinPoint) state[5]);
    }
}
