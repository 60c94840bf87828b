/*
 * Lets AspectJ around advice proceed into LowEvaluateFeedbackActivity.bindTitleBar by replaying
 * the activity and join point captured in the closure state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class EvaluateActivityAInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public EvaluateActivityAInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are positional: the activity is at 0 and the join point at 1, and any other
        // layout fails the casts.
        LowEvaluateFeedbackActivity.bindTitleBar((LowEvaluateFeedbackActivity) state[0], (JoinPoint) state[1]);

        return null;
    }
}
