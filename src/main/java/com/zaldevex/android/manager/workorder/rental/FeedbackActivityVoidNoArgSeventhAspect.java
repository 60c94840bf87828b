/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.uploadImages, reading the activity
 * and the JoinPoint from the closure state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityVoidNoArgSeventhAspect extends AroundClosure {
    public FeedbackActivityVoidNoArgSeventhAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // The state array needs at least two entries, or reading state[1] throws
        // ArrayIndexOutOfBoundsException.
        WorkOrderFeedbackActivity.uploadImages((WorkOrderFeedbackActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
