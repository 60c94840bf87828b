/*
 * Holds a FeedLocalCallback and its join point for TraceAspect. When the advice proceeds, run
 * passes both to onFinishInternal, which dismisses progress, and returns null.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedLocalFinishClosure extends AroundClosure {
    public FeedLocalFinishClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object  run(Object[] args) {
        Object[] state = this.state;
        FollowFeedbackPresenter.FeedLocalCallback.onFinishInternal((FollowFeedbackPresenter.FeedLocalCallback)state[0], (JoinPoint)state[1]);
        return null;
    }
}
