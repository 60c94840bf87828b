/*
 * Runs NewFeedBackMsgActivity.requestRecords when the around advice proceeds, taking both
 * arguments from the stored state rather than from run's parameter, and always yields null.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewFeedBackMsgActivityDInvoker extends AroundClosure {
    public NewFeedBackMsgActivityDInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewFeedBackMsgActivity.requestRecords((NewFeedBackMsgActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
