/*
 * Lets an around advice proceed into WorkOrderFollowFragment.getFeedbackList with the fragment and
 * JoinPoint kept in state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowFragmentReturningNoArgThirdAspect extends AroundClosure {
    public FollowFragmentReturningNoArgThirdAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is passed back through run, typed as Object.
        return WorkOrderFollowFragment.getFeedbackList((WorkOrderFollowFragment) state[0], (JoinPoint) state[1]);
    }
}
