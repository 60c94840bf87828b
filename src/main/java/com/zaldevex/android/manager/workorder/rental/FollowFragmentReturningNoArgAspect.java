/*
 * Lets an around advice proceed into WorkOrderFollowFragment.getHostActivity with the fragment in
 * state[0] and the JoinPoint in state[1].
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowFragmentReturningNoArgAspect extends AroundClosure {
    public FollowFragmentReturningNoArgAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call's value is returned as the result of proceed.
        return WorkOrderFollowFragment.getHostActivity((WorkOrderFollowFragment) state[0], (JoinPoint) state[1]);
    }
}
