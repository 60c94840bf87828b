/*
 * AspectJ around-closure for the item holder. run returns HireToolBoxItemHolder.getArrowView for
 * the holder and join point it stores.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxHolderArrowInvocation extends AroundClosure {
    public HireToolBoxHolderArrowInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // The lookup result is passed back unchanged.
        return HireToolBoxAdapter.HireToolBoxItemHolder.getArrowView((HireToolBoxAdapter.HireToolBoxItemHolder)this.state[0], (JoinPoint)this.state[1]);
    }
}
