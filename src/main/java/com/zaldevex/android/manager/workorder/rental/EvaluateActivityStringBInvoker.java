/*
 * Lets around advice proceed into LowEvaluateFeedbackActivity.setEvaluateSceneCode with the
 * captured activity and string.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class EvaluateActivityStringBInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public EvaluateActivityStringBInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Whatever the method returns is passed straight back to the advice as Object.
        return LowEvaluateFeedbackActivity.setEvaluateSceneCode((LowEvaluateFeedbackActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
