/*
 * Carries a FeedbackListCallback, the received FollowFeedbackModel and the join point in state
 * slots 0 to 2. Run casts them back in that order, calls onSuccessInternal and returns null.
 */
package com.zaldevex.android.manager.workorder.activity;

import com.zaldevex.android.manager.bean.FollowFeedbackModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackListClosure extends AroundClosure {
    public FeedbackListClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object  run(Object[] args) {
        Object[] state = this.state;
        FollowFeedbackPresenter.FeedbackListCallback.onSuccessInternal((FollowFeedbackPresenter.FeedbackListCallback)state[0], (FollowFeedbackModel)state[1], (JoinPoint)state[2]);
        return null;
    }
}
