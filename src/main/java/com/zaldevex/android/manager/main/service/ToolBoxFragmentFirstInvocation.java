/*
 * AspectJ around-closure that forwards its fragment and join point to
 * ToolBoxFragment.callSuperOnResume and returns null to the advice.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxFragmentFirstInvocation extends AroundClosure {
    public ToolBoxFragmentFirstInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        ToolBoxFragment.callSuperOnResume((ToolBoxFragment)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
