/*
 * Lets an around advice proceed into TrackRetroActionCallback.runOnError with the callback, the
 * Throwable and the JoinPoint held in state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LowEvaluateFeedbackActivityThrowableAspect extends AroundClosure {
    public LowEvaluateFeedbackActivityThrowableAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {


        Object[] state = this.state;
        // The Throwable goes to the callback as an argument; run does not rethrow it and returns
        // null.
        LowEvaluateFeedbackActivity.TrackRetroActionCallback.runOnError((LowEvaluateFeedbackActivity.TrackRetroActionCallback) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
