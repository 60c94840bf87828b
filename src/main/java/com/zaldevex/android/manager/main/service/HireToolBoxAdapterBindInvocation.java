/*
 * Runs an AspectJ around-closure that forwards an adapter item click, with its ToolBoxModel, int
 * position, View and join point, to the static HireToolBoxAdapter.onItemClick.
 */
package com.zaldevex.android.manager.main.service;

import android.view.View;

import com.zaldevex.android.manager.bean.ToolBoxModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HireToolBoxAdapterBindInvocation extends AroundClosure {
    public HireToolBoxAdapterBindInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // Each slot is cast by position, so the array order must match. Slot 2 holds a boxed int,
        // which Conversions.intValue unboxes.
        HireToolBoxAdapter.onItemClick((HireToolBoxAdapter)this.state[0], (ToolBoxModel)this.state[1], Conversions.intValue(this.state[2]), (View)this.state[3], (JoinPoint)this.state[4]);
        return null;
    }
}
