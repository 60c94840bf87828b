/*
 * Lets an around advice proceed into WorkOrderFollowFragment.noOpFindView with the fragment and
 * JoinPoint from the closure state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowFragmentVoidNoArgFifthAspect extends AroundClosure {
    public FollowFragmentVoidNoArgFifthAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // No value is taken from the call, and run returns null.
        WorkOrderFollowFragment.noOpFindView((WorkOrderFollowFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
