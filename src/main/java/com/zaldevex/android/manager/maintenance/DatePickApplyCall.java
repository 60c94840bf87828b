/*
 * Around-advice closure for the date picker's callback. run passes state slots 0 to 3 (listener,
 * picked date, view, join point) to DatePickListener.onTimeSelectBody and returns null, since that
 * body returns nothing.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import java.util.Date;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class DatePickApplyCall extends AroundClosure {
    public DatePickApplyCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DatePickListener.onTimeSelectBody((DatePickListener) state[0], (Date) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
