/*
 * AspectJ around-closure that returns the result of HireToolBoxItemHolder.getIconView, called with
 * the holder and join point from its state array.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxHolderIconInvocation extends AroundClosure {
    public HireToolBoxHolderIconInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        return HireToolBoxAdapter.HireToolBoxItemHolder.getIconView((HireToolBoxAdapter.HireToolBoxItemHolder)this.state[0], (JoinPoint)this.state[1]);
    }
}
