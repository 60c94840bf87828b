/*
 * AspectJ around-closure that forwards the adapter, a FragmentActivity and then the join point to
 * ToolBoxAdapter.openLuckyDrawPage, and returns null.
 */
package com.zaldevex.android.manager.main.service;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxAdapterFragmentInvocation extends AroundClosure {
    public ToolBoxAdapterFragmentInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // There are three slots, in this order: adapter, activity, join point.
        ToolBoxAdapter.openLuckyDrawPage((ToolBoxAdapter) this.state[0], (FragmentActivity) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
