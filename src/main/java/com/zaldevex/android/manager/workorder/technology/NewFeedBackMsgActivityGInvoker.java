/*
 * Proceeds to NewFeedBackMsgActivity.getAdapter with the activity and join point from state slots
 * 0 and 1, handing that call's result back to the around advice unchanged.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewFeedBackMsgActivityGInvoker extends AroundClosure {
    public NewFeedBackMsgActivityGInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewFeedBackMsgActivity.getAdapter((NewFeedBackMsgActivity) state[0], (JoinPoint) state[1]);
    }
}
