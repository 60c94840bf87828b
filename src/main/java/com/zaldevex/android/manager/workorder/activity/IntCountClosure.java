/*
 * AspectJ around closure that replays FollowFeedbackActivity.getActionIndex for the stored
 * activity and join point, and boxes the int result with Conversions.intObject.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntCountClosure extends AroundClosure {
    public IntCountClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return Conversions.intObject(FollowFeedbackActivity.getActionIndex((FollowFeedbackActivity) state2[0], (JoinPoint) state2[1]));
    }
}
