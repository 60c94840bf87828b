/*
 * AspectJ around closure that replays FollowFeedbackActivity.setActionIndex; the int argument sits
 * boxed in slot 1, is unboxed before the call, and the int result is boxed again.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntIndexClosure extends AroundClosure {
    public IntIndexClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return Conversions.intObject(FollowFeedbackActivity.setActionIndex((FollowFeedbackActivity) state2[0], Conversions.intValue(state2[1]), (JoinPoint) state2[2]));
    }
}
