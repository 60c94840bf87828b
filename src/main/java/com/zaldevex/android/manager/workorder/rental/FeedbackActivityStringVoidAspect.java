/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.compressAndStoreImage with the
 * activity, a String and the JoinPoint taken from the closure state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityStringVoidAspect extends AroundClosure {
    public FeedbackActivityStringVoidAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // If state[1] holds the wrong type, the cast throws ClassCastException before the call
        // starts.
        WorkOrderFeedbackActivity.compressAndStoreImage((WorkOrderFeedbackActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
