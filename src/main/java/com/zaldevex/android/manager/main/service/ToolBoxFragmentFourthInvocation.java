/*
 * AspectJ around-closure that calls ToolBoxFragment.callSuperOnDestroyView on the stored fragment,
 * passing the join point, then returns null.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxFragmentFourthInvocation extends AroundClosure {
    public ToolBoxFragmentFourthInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        ToolBoxFragment.callSuperOnDestroyView((ToolBoxFragment)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
