/*
 * Lets an around advice proceed into WorkOrderFollowFragment.unbindViews using the fragment in
 * state[0] and the JoinPoint in state[1].
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowFragmentVoidNoArgThirdAspect extends AroundClosure {
    public FollowFragmentVoidNoArgThirdAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored, and run returns null once the call completes.
        WorkOrderFollowFragment.unbindViews((WorkOrderFollowFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
