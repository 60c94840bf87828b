/*
 * When the around advice proceeds, run ignores its own argument, calls
 * NewFeedBackMsgActivity.setupListAdapter with the activity from state slot 0 and the join point
 * from slot 1, and returns null.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewFeedBackMsgActivityAInvoker extends AroundClosure {
    public NewFeedBackMsgActivityAInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewFeedBackMsgActivity.setupListAdapter((NewFeedBackMsgActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
