/*
 * AspectJ around-closure that calls ToolBoxFragment.afterActivityCreated with the fragment, Bundle
 * and join point captured at construction.
 */
package com.zaldevex.android.manager.main.service;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxFragmentBundleInvocation extends AroundClosure {
    public ToolBoxFragmentBundleInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // The Bundle cast also succeeds when the slot holds null.
        ToolBoxFragment.afterActivityCreated((ToolBoxFragment)this.state[0], (Bundle)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
