/*
 * Proceeding runs NewFeedBackMsgActivity.setupTitle; the constructor's state array must hold the
 * activity at index 0 and the join point at index 1, or the casts throw ClassCastException.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewFeedBackMsgActivityBInvoker extends AroundClosure {
    public NewFeedBackMsgActivityBInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewFeedBackMsgActivity.setupTitle((NewFeedBackMsgActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
