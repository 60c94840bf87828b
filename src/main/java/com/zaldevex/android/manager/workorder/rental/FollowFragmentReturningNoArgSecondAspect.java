/*
 * Lets an around advice proceed into WorkOrderFollowFragment.getParentActivity, using the stored
 * fragment and JoinPoint.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowFragmentReturningNoArgSecondAspect extends AroundClosure {
    public FollowFragmentReturningNoArgSecondAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call's return value is returned unchanged, and args plays no part.
        return WorkOrderFollowFragment.getParentActivity((WorkOrderFollowFragment) state[0], (JoinPoint) state[1]);
    }
}
