/*
 * Packs a FeedbackSubmitCallback, its ApiResult and the join point for TraceAspect. Run casts the
 * state slots back in that order and calls FeedbackSubmitCallback.onSuccessInternal, which tells
 * the view the feedback is finished.
 */
package com.zaldevex.android.manager.workorder.activity;

import com.gallera.commonlib.network.ApiResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackResponseClosure extends AroundClosure {
    public FeedbackResponseClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object  run(Object[] args) {
        Object[] state = this.state;
        FollowFeedbackPresenter.FeedbackSubmitCallback.onSuccessInternal((FollowFeedbackPresenter.FeedbackSubmitCallback)state[0], (ApiResult)state[1], (JoinPoint)state[2]);
        return null;
    }
}
