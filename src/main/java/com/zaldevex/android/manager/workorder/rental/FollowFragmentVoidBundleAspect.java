/*
 * Lets an around advice proceed into WorkOrderFollowFragment.performActivityCreated with the
 * fragment, a Bundle and the JoinPoint taken from state.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowFragmentVoidBundleAspect extends AroundClosure {
    public FollowFragmentVoidBundleAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // A null Bundle in state[1] passes the cast and reaches the call as null.
        WorkOrderFollowFragment.performActivityCreated((WorkOrderFollowFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
