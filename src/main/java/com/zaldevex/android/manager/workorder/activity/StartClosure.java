/*
 * Closure for start. Run calls startInternal, whose body is empty, then returns null to
 * TraceAspect.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartClosure extends AroundClosure {
    public StartClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object  run(Object[] args) {
        Object[] state = this.state;
        FollowFeedbackPresenter.startInternal((FollowFeedbackPresenter)state[0], (JoinPoint)state[1]);
        return null;
    }
}
