/*
 * AspectJ around-closure for a click. run calls ToolBoxAdapter.ToolClickListener.onClick with the
 * listener from slot 0 and the clicked View from slot 1, then returns null.
 */
package com.zaldevex.android.manager.main.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxAdapterHolderClickInvocation extends AroundClosure {
    public ToolBoxAdapterHolderClickInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        ToolBoxAdapter.ToolClickListener.onClick((ToolBoxAdapter.ToolClickListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
