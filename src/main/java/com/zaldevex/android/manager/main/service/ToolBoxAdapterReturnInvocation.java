/*
 * AspectJ around-closure that returns ToolBoxAdapter.getItemCount for its stored adapter. The
 * result is handed back as an Object.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxAdapterReturnInvocation extends AroundClosure {
    public ToolBoxAdapterReturnInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        return ToolBoxAdapter.getItemCount((ToolBoxAdapter) this.state[0], (JoinPoint) this.state[1]);
    }
}
