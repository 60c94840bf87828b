/*
 * AspectJ around closure for the static showDialog: run unpacks title, context, two boxed longs,
 * five boxed ints, the listener and the join point from state slots 0 to 10, in showDialog's
 * argument order. It returns the dialog built by createDialog.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import static org.aspectj.runtime.internal.Conversions.intValue;
import static org.aspectj.runtime.internal.Conversions.longValue;

public class ShowDialogInvoker extends AroundClosure {
    public ShowDialogInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RangeTimePickerDialog.createDialog((String) state[0], (Context) state[1], longValue(state[2]), longValue(state[3]), intValue(state[4]), intValue(state[5]), intValue(state[6]), intValue(state[7]), intValue(state[8]), (OnTimePickListener) state[9], (JoinPoint) state[10]);
    }
}
