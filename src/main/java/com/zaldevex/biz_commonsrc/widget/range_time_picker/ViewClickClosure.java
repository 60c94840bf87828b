/*
 * Replays a saved call into RangeTimePickerDialog.dismissOnClick with the dialog, the clicked View
 * and the join point.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class ViewClickClosure extends org.aspectj.runtime.internal.AroundClosure {

    public ViewClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 must be a View; the advice gets null back.
        RangeTimePickerDialog.dismissOnClick((RangeTimePickerDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
