/*
 * AspectJ around-closure that hands an int and a List to ToolBoxFragmentRefreshCallback.onSuccess
 * on the callback stored in slot 0.
 */
package com.zaldevex.android.manager.main.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ToolBoxFragmentRefreshListInvocation extends AroundClosure {
    public ToolBoxFragmentRefreshListInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // Conversions.intValue unboxes slot 1, slot 2 is cast to a List without type arguments,
        // and slot 3 is the join point.
        ToolBoxFragment.ToolBoxFragmentRefreshCallback.onSuccess((ToolBoxFragment.ToolBoxFragmentRefreshCallback)this.state[0], Conversions.intValue(this.state[1]), (List)this.state[2], (JoinPoint)this.state[3]);
        return null;
    }
}
