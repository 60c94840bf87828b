/*
 * AspectJ around closure that replays FollowFeedbackActivity.setShowAll; slot 1 holds the flag
 * boxed, so it is unboxed before the call and the boolean result is boxed again.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FlagToggleClosure extends AroundClosure {
    public FlagToggleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return Conversions.booleanObject(FollowFeedbackActivity.setShowAll((FollowFeedbackActivity) state2[0], Conversions.booleanValue(state2[1]), (JoinPoint) state2[2]));
    }
}
