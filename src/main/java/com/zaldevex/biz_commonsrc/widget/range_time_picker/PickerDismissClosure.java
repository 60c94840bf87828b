/*
 * Replays a saved call into RangeTimePickerDialog.populatePickerViews with the dialog and join
 * point from the state array.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import org.aspectj.lang.JoinPoint;

public class PickerDismissClosure extends org.aspectj.runtime.internal.AroundClosure {

    public PickerDismissClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the dialog and slot 1 the join point, or the casts throw
        // ClassCastException.
        RangeTimePickerDialog.populatePickerViews((RangeTimePickerDialog)state[0], (JoinPoint)state[1]);
        return null;
    }
}
