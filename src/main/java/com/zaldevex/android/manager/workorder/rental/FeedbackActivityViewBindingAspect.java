/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity_ViewBinding.clearBindings. Here
 * state[0] is the binding object, not the activity, and state[1] is the JoinPoint.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityViewBindingAspect extends AroundClosure {
    public FeedbackActivityViewBindingAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // After the call, run returns null.
        WorkOrderFeedbackActivity_ViewBinding.clearBindings((WorkOrderFeedbackActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
