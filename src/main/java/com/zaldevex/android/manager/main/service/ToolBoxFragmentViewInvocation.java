/*
 * AspectJ around-closure that forwards a fragment, a View and the join point, in that slot order,
 * to ToolBoxFragment.bindViews and returns null.
 */
package com.zaldevex.android.manager.main.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxFragmentViewInvocation extends AroundClosure {
    public ToolBoxFragmentViewInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        ToolBoxFragment.bindViews((ToolBoxFragment)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
