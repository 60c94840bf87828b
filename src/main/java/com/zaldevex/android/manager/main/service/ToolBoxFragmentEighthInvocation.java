/*
 * AspectJ around-closure that calls ToolBoxFragment.reloadMenus for the fragment in slot 0, with
 * the join point in slot 1, and returns null.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxFragmentEighthInvocation extends AroundClosure {
    public ToolBoxFragmentEighthInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        ToolBoxFragment.reloadMenus((ToolBoxFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
