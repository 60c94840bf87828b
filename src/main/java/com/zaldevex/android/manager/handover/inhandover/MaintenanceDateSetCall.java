/*
 * Lets around advice proceed into MaintenanceFragment.dateSetBody with the fragment, date picker
 * dialog and join point taken from state.
 */
package com.zaldevex.android.manager.handover.inhandover;

import com.fourmob.datetimepicker.date.DatePickerDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MaintenanceDateSetCall extends AroundClosure {

    public MaintenanceDateSetCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 2 to 4 hold three boxed ints, unboxed before the call; the join point sits last,
        // in slot 5.
        MaintenanceFragment.dateSetBody((MaintenanceFragment) state[0], (DatePickerDialog) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
