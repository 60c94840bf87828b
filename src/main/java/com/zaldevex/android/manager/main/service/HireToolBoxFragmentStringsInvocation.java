/*
 * AspectJ around-closure that passes the saved fragment and two strings to
 * HireToolBoxFragment.showRuleDialog, with the join point last.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxFragmentStringsInvocation extends AroundClosure {
    public HireToolBoxFragmentStringsInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // Slots 1 and 2 keep the argument order of the call.
        HireToolBoxFragment.showRuleDialog((HireToolBoxFragment)this.state[0], (String)this.state[1], (String)this.state[2], (JoinPoint)this.state[3]);
        return null;
    }
}
