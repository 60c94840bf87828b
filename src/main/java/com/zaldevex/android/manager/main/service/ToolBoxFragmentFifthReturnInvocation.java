/*
 * AspectJ around-closure that returns ToolBoxFragment.getRecyclerView for its stored fragment and
 * join point, with the value unchanged.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxFragmentFifthReturnInvocation extends AroundClosure {
    public ToolBoxFragmentFifthReturnInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        return ToolBoxFragment.getRecyclerView((ToolBoxFragment) this.state[0], (JoinPoint) this.state[1]);
    }
}
