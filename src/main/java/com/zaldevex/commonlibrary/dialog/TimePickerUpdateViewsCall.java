/*
 * Replays a view refresh by calling TimePickerView.updateViews with the captured picker and join
 * point, then returns null.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven TimePickerView view update. */
public class TimePickerUpdateViewsCall extends AroundClosure {
    public TimePickerUpdateViewsCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The picker comes first and the join point second.
        TimePickerView.updateViews((TimePickerView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
