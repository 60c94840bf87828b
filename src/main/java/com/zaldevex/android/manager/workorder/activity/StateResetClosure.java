/*
 * AspectJ around closure that replays FollowFeedbackActivity.getCurrentPhotoName with the stored
 * activity and join point, and returns its result unchanged.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateResetClosure extends AroundClosure {
    public StateResetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return FollowFeedbackActivity.getCurrentPhotoName((FollowFeedbackActivity) state2[0], (JoinPoint) state2[1]);
    }
}
