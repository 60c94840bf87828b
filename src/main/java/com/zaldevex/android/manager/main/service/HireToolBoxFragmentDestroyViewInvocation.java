/*
 * AspectJ around-closure holding a fragment and a join point. run passes them to
 * HireToolBoxFragment.callSuperOnDestroyView.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxFragmentDestroyViewInvocation extends AroundClosure {
    public HireToolBoxFragmentDestroyViewInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 0 must be the fragment and slot 1 the join point, or the casts throw
        // ClassCastException.
        HireToolBoxFragment.callSuperOnDestroyView((HireToolBoxFragment)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
