/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.appendDate. It rebuilds the
 * arguments from the closure state: the activity, a DatePickerDialog, three ints, then the
 * JoinPoint.
 */
package com.zaldevex.android.manager.workorder.rental;

import com.fourmob.datetimepicker.date.DatePickerDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityDatePickerAspect extends AroundClosure {
    public FeedbackActivityDatePickerAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The three ints are held in state as boxed objects, so Conversions.intValue unboxes each
        // one, and slots 2 to 4 must stay in the order the call expects.
        WorkOrderFeedbackActivity.appendDate((WorkOrderFeedbackActivity) state[0], (DatePickerDialog) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), org.aspectj.runtime.internal.Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
