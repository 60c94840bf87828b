/*
 * AspectJ around closure that replays FollowFeedbackActivity.submitFeedbackAction for the stored
 * activity and join point, and returns null because that call yields no value.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScrollResetClosure extends AroundClosure {
    public ScrollResetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        FollowFeedbackActivity.submitFeedbackAction((FollowFeedbackActivity) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
