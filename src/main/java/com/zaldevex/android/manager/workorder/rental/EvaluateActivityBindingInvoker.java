/*
 * Lets around advice proceed into LowEvaluateFeedbackActivity_ViewBinding.unbindBody using the
 * captured binding object and join point.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class EvaluateActivityBindingInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public EvaluateActivityBindingInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the view binding object rather than the activity, so the cast targets
        // LowEvaluateFeedbackActivity_ViewBinding.
        LowEvaluateFeedbackActivity_ViewBinding.unbindBody((LowEvaluateFeedbackActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
