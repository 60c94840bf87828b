/*
 * Replays a change notification by calling TimePickerView.notifyChange with the captured picker
 * and join point, then returns null.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven TimePickerView change notification. */
public class TimePickerNotifyChangeCall extends AroundClosure {
    public TimePickerNotifyChangeCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The picker sits at index 0 and the join point at index 1.
        TimePickerView.notifyChange((TimePickerView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
