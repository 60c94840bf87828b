/*
 * Wraps the view read for TraceAspect. Run returns getView's result, which readView casts to View2
 * before the callbacks use it.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetViewClosure extends AroundClosure {
    public GetViewClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object  run(Object[] args) {
        Object[] state = this.state;
        return
                FollowFeedbackPresenter.getView((FollowFeedbackPresenter)state[0], (JoinPoint)state[1]);
        
    }
}
