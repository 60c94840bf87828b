/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.loadImageIntoView, supplying the
 * activity, an int, a String and the JoinPoint from the closure state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityIntStringAspect extends AroundClosure {
    public FeedbackActivityIntStringAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // The int is unboxed from state[1], while the String in state[2] is passed through a plain
        // cast.
        WorkOrderFeedbackActivity.loadImageIntoView((WorkOrderFeedbackActivity) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
