/*
 * AspectJ around-closure that forwards its fragment, Context and join point, in that slot order,
 * to ToolBoxFragment.attachContext and returns null.
 */
package com.zaldevex.android.manager.main.service;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxFragmentContextInvocation extends AroundClosure {
    public ToolBoxFragmentContextInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        ToolBoxFragment.attachContext((ToolBoxFragment) this.state[0], (Context) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
