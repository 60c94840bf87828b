/*
 * AspectJ around-closure that forwards an adapter, an Activity, a View and the join point to
 * ToolBoxAdapter.showVideoPopup.
 */
package com.zaldevex.android.manager.main.service;

import android.app.Activity;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxAdapterActivityViewInvocation extends AroundClosure {
    public ToolBoxAdapterActivityViewInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 1 must be an Activity and slot 2 a View for the casts to succeed.
        ToolBoxAdapter.showVideoPopup((ToolBoxAdapter)this.state[0], (Activity)this.state[1], (View)this.state[2], (JoinPoint)this.state[3]);
        return null;
    }
}
