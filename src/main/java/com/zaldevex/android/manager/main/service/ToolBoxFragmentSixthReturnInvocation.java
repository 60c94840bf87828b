/*
 * AspectJ around-closure that returns ToolBoxFragment.getToolBoxList for its saved fragment, so
 * the advice receives that same value.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxFragmentSixthReturnInvocation extends AroundClosure {
    public ToolBoxFragmentSixthReturnInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        return ToolBoxFragment.getToolBoxList((ToolBoxFragment) this.state[0], (JoinPoint) this.state[1]);
    }
}
