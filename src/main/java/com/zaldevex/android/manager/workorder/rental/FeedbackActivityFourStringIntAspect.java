/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.applySelection with the activity,
 * four Strings, one int and the JoinPoint held in the closure state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityFourStringIntAspect extends AroundClosure {
    public FeedbackActivityFourStringIntAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // Slots 1 to 4 are passed in order, so swapping two Strings would compile but quietly
        // change the call; slot 5 is unboxed to an int.
        WorkOrderFeedbackActivity.applySelection((WorkOrderFeedbackActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], org.aspectj.runtime.internal.Conversions.intValue(state[5]), (JoinPoint) state[6]);
        return null;
    }
}
