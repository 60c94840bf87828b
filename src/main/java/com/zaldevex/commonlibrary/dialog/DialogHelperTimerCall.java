/*
 * Forwards a timer scheduling call to BaseDialog.scheduleTimer with the dialog, Timer and join
 * point from the state array, and returns its result as is.
 */
package com.zaldevex.commonlibrary.dialog;

import java.util.Timer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven BaseDialog timer call. */
public class DialogHelperTimerCall extends AroundClosure {
    public DialogHelperTimerCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is handed back uncast, as an Object.
        return BaseDialog.scheduleTimer((BaseDialog) state[0], (Timer) state[1], (JoinPoint) state[2]);
    }
}
