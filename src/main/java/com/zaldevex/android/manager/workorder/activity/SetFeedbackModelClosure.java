/*
 * Wraps the feedback-model write for TraceAspect. Run calls setFeedbackModel, which assigns the
 * field and returns the same model as writeFeedbackModel's result.
 */
package com.zaldevex.android.manager.workorder.activity;

import com.zaldevex.android.manager.bean.FollowFeedbackModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFeedbackModelClosure extends AroundClosure {
    public SetFeedbackModelClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object  run(Object[] args) {
        Object[] state = this.state;
        return
                FollowFeedbackPresenter.setFeedbackModel((FollowFeedbackPresenter)state[0], (FollowFeedbackModel)state[1], (JoinPoint)state[2]);
        
    }
}
