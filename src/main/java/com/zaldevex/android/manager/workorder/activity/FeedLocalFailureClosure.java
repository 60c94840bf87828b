/*
 * Wraps a FeedLocalCallback failure for TraceAspect. When the advice proceeds, run unpacks the
 * callback, message and join point from state and calls onFailureInternal.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedLocalFailureClosure extends AroundClosure {
    public FeedLocalFailureClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object  run(Object[] args) {
        Object[] state = this.state;
        FollowFeedbackPresenter.FeedLocalCallback.onFailureInternal((FollowFeedbackPresenter.FeedLocalCallback)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
