/*
 * Runs TechnicalAddFeedBackMsgActivity.getFeedBackCount on proceed and returns its result to the
 * advice.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TechnicalAddFeedBackCountClosure extends AroundClosure {
    public TechnicalAddFeedBackCountClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State holds the activity in slot 0 and the join point in slot 1.
        return TechnicalAddFeedBackMsgActivity.getFeedBackCount((TechnicalAddFeedBackMsgActivity) state[0], (JoinPoint) state[1]);
    }
}
