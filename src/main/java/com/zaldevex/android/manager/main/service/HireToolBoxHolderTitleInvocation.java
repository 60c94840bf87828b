/*
 * AspectJ around-closure that returns HireToolBoxItemHolder.getTitleView for its stored holder, so
 * the advice sees the same value the getter yields.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxHolderTitleInvocation extends AroundClosure {
    public HireToolBoxHolderTitleInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        return HireToolBoxAdapter.HireToolBoxItemHolder.getTitleView((HireToolBoxAdapter.HireToolBoxItemHolder)this.state[0], (JoinPoint)this.state[1]);
    }
}
