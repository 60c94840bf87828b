/*
 * AspectJ around closure that replays FollowFeedbackActivity.getImageList with the stored activity
 * and join point, and returns the result as it is.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewRefreshClosure extends AroundClosure {
    public ViewRefreshClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return FollowFeedbackActivity.getImageList((FollowFeedbackActivity) state2[0], (JoinPoint) state2[1]);
    }
}
