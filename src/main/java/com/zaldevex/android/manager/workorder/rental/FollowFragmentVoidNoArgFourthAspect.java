/*
 * Lets an around advice proceed into WorkOrderFollowFragment.setupAdapter, taking the fragment and
 * JoinPoint from state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowFragmentVoidNoArgFourthAspect extends AroundClosure {
    public FollowFragmentVoidNoArgFourthAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // Each run makes the call again on the same fragment, and null is returned.
        WorkOrderFollowFragment.setupAdapter((WorkOrderFollowFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
