/*
 * Lets an around advice proceed into StringResponseCallback.runOnSuccess. The state holds the
 * callback, a boxed int, a String and the JoinPoint, in that order.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityTenIntStringAspect extends AroundClosure {
    public FeedbackActivityTenIntStringAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int in state[1] is unboxed before the call, and state[0] is the callback object, not
        // the activity.
        WorkOrderFeedbackActivity.StringResponseCallback.runOnSuccess((WorkOrderFeedbackActivity.StringResponseCallback) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
