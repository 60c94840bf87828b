/*
 * AspectJ around-closure that runs ToolBoxFragment.findViewBody on the saved fragment with the
 * join point, then returns null.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxFragmentSecondInvocation extends AroundClosure {
    public ToolBoxFragmentSecondInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        ToolBoxFragment.findViewBody((ToolBoxFragment)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
