/*
 * Lets an around advice proceed into WorkOrderFollowFragment.noOpFillData using the stored
 * fragment and JoinPoint.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowFragmentVoidNoArgAspect extends AroundClosure {
    public FollowFragmentVoidNoArgAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call is made only for its effects, and run returns null.
        WorkOrderFollowFragment.noOpFillData((WorkOrderFollowFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
