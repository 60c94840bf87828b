/*
 * AspectJ around closure for onDatePick: run passes the dialog, the chosen PickerDateBean and the
 * join point, from state slots 0 to 2, to handleDateSelected and returns null.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleDateSelectedInvoker extends AroundClosure {
    public HandleDateSelectedInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RangeTimePickerDialog.handleDateSelected((RangeTimePickerDialog) state[0], (PickerDateBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
