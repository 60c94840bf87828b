/*
 * AspectJ around closure that replays FollowFeedbackActivity.getDividerPx for the stored activity
 * and join point, and boxes the int result for the advice.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntStateClosure extends AroundClosure {
    public IntStateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return Conversions.intObject(FollowFeedbackActivity.getDividerPx((FollowFeedbackActivity) state2[0], (JoinPoint) state2[1]));
    }
}
