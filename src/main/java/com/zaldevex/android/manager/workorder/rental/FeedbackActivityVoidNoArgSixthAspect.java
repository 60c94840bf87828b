/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.setupTitleBar with the stored
 * activity and JoinPoint.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityVoidNoArgSixthAspect extends AroundClosure {
    public FeedbackActivityVoidNoArgSixthAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // state[0] must be a WorkOrderFeedbackActivity or the cast fails; run returns null.
        WorkOrderFeedbackActivity.setupTitleBar((WorkOrderFeedbackActivity) state[0],(JoinPoint) state[1]);
        return null;
    }
}
