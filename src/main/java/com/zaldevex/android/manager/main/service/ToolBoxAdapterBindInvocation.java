/*
 * AspectJ around-closure that calls ToolBoxAdapter.runZraJumpTools with the saved adapter,
 * FragmentActivity, string and join point.
 */
package com.zaldevex.android.manager.main.service;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxAdapterBindInvocation extends AroundClosure {
    public ToolBoxAdapterBindInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // Nothing is taken from the target call; the closure yields null.
        ToolBoxAdapter.runZraJumpTools((ToolBoxAdapter)this.state[0], (FragmentActivity)this.state[1], (String)this.state[2], (JoinPoint)this.state[3]);
        return null;
    }
}
