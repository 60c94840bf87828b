/*
 * AspectJ around-closure for the static createInstance call. With no target, slot 0 holds the join
 * point, and run returns the call's result.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxFragmentStaticInvocation extends AroundClosure {
    public ToolBoxFragmentStaticInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        return ToolBoxFragment.createInstance((JoinPoint)this.state[0]);
    }
}
