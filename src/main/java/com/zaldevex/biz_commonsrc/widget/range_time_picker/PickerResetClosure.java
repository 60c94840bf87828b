/*
 * Replays a saved call into RangeTimePickerDialog.applyFullScreen using the dialog and join point
 * from the state array.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import org.aspectj.lang.JoinPoint;

public class PickerResetClosure extends org.aspectj.runtime.internal.AroundClosure {

    public PickerResetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Nothing from the run argument is used; state alone decides the target.
        RangeTimePickerDialog.applyFullScreen((RangeTimePickerDialog)state[0], (JoinPoint)state[1]);
        return null;
    }
}
