/*
 * Carries the presenter, order id, itemThree string and join point. Run forwards them to
 * fetchActionList, so the action-list request starts when TraceAspect proceeds.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestActionListClosure extends AroundClosure {
    public RequestActionListClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object  run(Object[] args) {
        Object[] state = this.state;
        FollowFeedbackPresenter.fetchActionList((FollowFeedbackPresenter)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
        return null;
    }
}
