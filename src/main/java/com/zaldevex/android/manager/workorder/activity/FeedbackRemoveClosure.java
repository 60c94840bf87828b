/*
 * AspectJ around closure that replays FollowFeedbackActivity.createFeedbackModelImpl (activity in
 * slot 0, feedback item in slot 1, join point in slot 2) and returns its result unchanged.
 */
package com.zaldevex.android.manager.workorder.activity;

import com.zaldevex.android.manager.bean.FeedbackItemModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackRemoveClosure extends AroundClosure {
    public FeedbackRemoveClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return FollowFeedbackActivity.createFeedbackModelImpl((FollowFeedbackActivity) state2[0], (FeedbackItemModel) state2[1], (JoinPoint) state2[2]);
    }
}
