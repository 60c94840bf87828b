/*
 * AspectJ around-closure that returns HireToolBoxItemHolder.getCountView for the holder in slot 0
 * and the join point in slot 1.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxHolderCountInvocation extends AroundClosure {
    public HireToolBoxHolderCountInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // The cast fails if slot 0 holds any other holder type.
        return HireToolBoxAdapter.HireToolBoxItemHolder.getCountView((HireToolBoxAdapter.HireToolBoxItemHolder)this.state[0], (JoinPoint)this.state[1]);
    }
}
