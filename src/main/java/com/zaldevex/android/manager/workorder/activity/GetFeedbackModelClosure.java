/*
 * Wraps a read of the stored FollowFeedbackModel. Run returns getFeedbackModel's value, and
 * whatever around returns becomes readFeedbackModel's result.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetFeedbackModelClosure extends AroundClosure {
    public GetFeedbackModelClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object  run(Object[] args) {
        Object[] state = this.state;
        return
                FollowFeedbackPresenter.getFeedbackModel((FollowFeedbackPresenter)state[0], (JoinPoint)state[1]);
        
    }
}
