/*
 * Lets an around advice proceed into the static WorkOrderFollowFragment.createInstance. Because
 * the method is static, state starts with the Bundle rather than a fragment and ends with the
 * JoinPoint.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowFragmentReturningBundleAspect extends AroundClosure {
    public FollowFragmentReturningBundleAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call's result is returned as the result of proceed.
        return WorkOrderFollowFragment.createInstance((Bundle) state[0], (JoinPoint) state[1]);
    }
}
