/*
 * AspectJ around-closure that returns ToolBoxFragment.getHandler for the fragment and join point
 * in its state array, with the value unchanged.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxFragmentSeventhReturnInvocation extends AroundClosure {
    public ToolBoxFragmentSeventhReturnInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        return ToolBoxFragment.getHandler((ToolBoxFragment) this.state[0], (JoinPoint) this.state[1]);
    }
}
