/*
 * Lets TraceAspect run around requestActionContent. When proceeded, run passes the presenter, the
 * chosen FollowActionItemModel and the join point to fetchFeedbackList, which starts the request.
 */
package com.zaldevex.android.manager.workorder.activity;

import com.zaldevex.android.manager.bean.FollowActionItemModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestActionContentClosure extends AroundClosure {
    public RequestActionContentClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object  run(Object[] args) {
        Object[] state = this.state;
        FollowFeedbackPresenter.fetchFeedbackList((FollowFeedbackPresenter)state[0], (FollowActionItemModel)state[1], (JoinPoint)state[2]);
        return null;
    }
}
