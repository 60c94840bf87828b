/*
 * Lets an around advice proceed into WorkOrderDetailsCallback.runOnError with the callback, the
 * Throwable and the JoinPoint from state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowFragmentTwoThrowableAspect extends AroundClosure {
    public FollowFragmentTwoThrowableAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // The Throwable is passed as an argument and is not thrown by run, which returns null.
        WorkOrderFollowFragment.WorkOrderDetailsCallback.runOnError((WorkOrderFollowFragment.WorkOrderDetailsCallback) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
