/*
 * Wraps requestFeedback's body. Run casts the state back to the presenter, a raw List and the join
 * point, then calls submitFeedback and returns null.
 */
package com.zaldevex.android.manager.workorder.activity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestFeedbackClosure extends AroundClosure {
    public RequestFeedbackClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object  run(Object[] args) {
        Object[] state = this.state;
        FollowFeedbackPresenter.submitFeedback((FollowFeedbackPresenter)state[0], (List)state[1], (JoinPoint)state[2]);
        return null;
    }
}
