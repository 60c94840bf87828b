/*
 * AspectJ around-closure that routes a Throwable to
 * ToolBoxFragment.ToolBoxFragmentDataCallback.onError, using the callback from slot 0.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxFragmentCallbackErrorInvocation extends AroundClosure {
    public ToolBoxFragmentCallbackErrorInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 1 is the error and slot 2 the join point; the closure returns null.
        ToolBoxFragment.ToolBoxFragmentDataCallback.onError((ToolBoxFragment.ToolBoxFragmentDataCallback)this.state[0], (Throwable)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
