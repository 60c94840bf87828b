/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.showPhotoMenu, passing the stored
 * activity, one int and the JoinPoint.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityIntAspect extends AroundClosure {
    public FeedbackActivityIntAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int is held boxed in state[1] and is unboxed here; run then returns null.
        WorkOrderFeedbackActivity.showPhotoMenu((WorkOrderFeedbackActivity) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
