/*
 * AspectJ around closure that replays FollowFeedbackActivity.getOrderId with the stored activity
 * and join point, and returns the result as it is.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListRefreshClosure extends AroundClosure {
    public ListRefreshClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return FollowFeedbackActivity.getOrderId((FollowFeedbackActivity) state2[0], (JoinPoint) state2[1]);
    }
}
