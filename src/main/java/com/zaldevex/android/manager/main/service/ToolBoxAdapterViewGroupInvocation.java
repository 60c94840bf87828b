/*
 * AspectJ around-closure that returns ToolBoxAdapter.createViewHolder for the saved adapter,
 * parent ViewGroup and int.
 */
package com.zaldevex.android.manager.main.service;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ToolBoxAdapterViewGroupInvocation extends AroundClosure {
    public ToolBoxAdapterViewGroupInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // The int sits boxed in slot 2, and Conversions.intValue unboxes it before the call.
        return ToolBoxAdapter.createViewHolder((ToolBoxAdapter)this.state[0], (ViewGroup)this.state[1], Conversions.intValue(this.state[2]), (JoinPoint)this.state[3]);
    }
}
