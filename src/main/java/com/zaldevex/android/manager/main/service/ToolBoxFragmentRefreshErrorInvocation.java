/*
 * AspectJ around-closure that passes a Throwable to ToolBoxFragmentRefreshCallback.onError on the
 * callback in slot 0.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxFragmentRefreshErrorInvocation extends AroundClosure {
    public ToolBoxFragmentRefreshErrorInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // Uses the same layout as the data-callback error closure; only the callback type differs.
        ToolBoxFragment.ToolBoxFragmentRefreshCallback.onError((ToolBoxFragment.ToolBoxFragmentRefreshCallback)this.state[0], (Throwable)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
