/*
 * Runs TechnicalAddFeedBackMsgActivity.getRecordAdapter when the around advice proceeds and
 * returns that result to the advice.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TechnicalAddFeedBackValueClosure extends AroundClosure {
    public TechnicalAddFeedBackValueClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State layout: activity in slot 0 and join point in slot 1.
        return TechnicalAddFeedBackMsgActivity.getRecordAdapter((TechnicalAddFeedBackMsgActivity) state[0], (JoinPoint) state[1]);
    }
}
