/*
 * AspectJ around-closure that passes the saved adapter, FragmentActivity and string to
 * ToolBoxAdapter.dispatchToolClick, with the join point last.
 */
package com.zaldevex.android.manager.main.service;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxAdapterFragmentStringInvocation extends AroundClosure {
    public ToolBoxAdapterFragmentStringInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // The array order must mirror the parameter order, since each slot is cast by position.
        ToolBoxAdapter.dispatchToolClick((ToolBoxAdapter)this.state[0], (FragmentActivity)this.state[1], (String)this.state[2], (JoinPoint)this.state[3]);
        return null;
    }
}
