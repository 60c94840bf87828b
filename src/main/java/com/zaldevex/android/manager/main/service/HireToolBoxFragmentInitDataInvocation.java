/*
 * AspectJ around-closure that forwards its saved fragment and join point to
 * HireToolBoxFragment.initData.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxFragmentInitDataInvocation extends AroundClosure {
    public HireToolBoxFragmentInitDataInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // Any result of the call is dropped, and the closure returns null.
        HireToolBoxFragment.initData((HireToolBoxFragment)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
