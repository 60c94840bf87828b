/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.applyComplainVisibility with the
 * activity, one boxed int and the JoinPoint from state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityVoidIntAspect extends AroundClosure {
    public FeedbackActivityVoidIntAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // Conversions.intValue turns the boxed state[1] back into the int parameter.
        WorkOrderFeedbackActivity.applyComplainVisibility((WorkOrderFeedbackActivity) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
