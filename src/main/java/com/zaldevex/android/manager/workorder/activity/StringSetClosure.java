/*
 * AspectJ around closure that replays FollowFeedbackActivity.setCurrentPhotoName, taking the
 * string from slot 1, and returns the call's result unchanged.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringSetClosure extends AroundClosure {
    public StringSetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return FollowFeedbackActivity.setCurrentPhotoName((FollowFeedbackActivity) state2[0], (String) state2[1], (JoinPoint) state2[2]);
    }
}
