/*
 * Lets an around advice proceed into WorkOrderFollowFragment.requestFollowList with the stored
 * fragment and JoinPoint.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowFragmentVoidNoArgSecondAspect extends AroundClosure {
    public FollowFragmentVoidNoArgSecondAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Any exception from the call is not caught here and passes out of run.
        WorkOrderFollowFragment.requestFollowList((WorkOrderFollowFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
