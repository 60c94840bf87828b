/*
 * Replays a saved call into RangeTimePickerDialog.handleTimeSelected with the dialog, the chosen
 * PickerTimeBean and the join point.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import org.aspectj.lang.JoinPoint;

public class SetupPickerClosure extends org.aspectj.runtime.internal.AroundClosure {

    public SetupPickerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Values come only from the constructor's state array, in that slot order.
        RangeTimePickerDialog.handleTimeSelected((RangeTimePickerDialog)state[0], (PickerTimeBean)state[1], (JoinPoint)state[2]);
        return null;
    }
}
