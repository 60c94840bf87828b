/*
 * Closure through which the around advice reaches NewFeedBackMsgActivity.onDestroyBody, passing
 * state[0] as the activity and state[1] as the join point; run returns null.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewFeedBackMsgActivityCInvoker extends AroundClosure {
    public NewFeedBackMsgActivityCInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewFeedBackMsgActivity.onDestroyBody((NewFeedBackMsgActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
