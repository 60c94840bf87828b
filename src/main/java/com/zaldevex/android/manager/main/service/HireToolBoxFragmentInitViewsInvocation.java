/*
 * AspectJ around-closure that calls HireToolBoxFragment.initViews on the fragment in slot 0, with
 * the join point from slot 1.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxFragmentInitViewsInvocation extends AroundClosure {
    public HireToolBoxFragmentInitViewsInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // run ignores its own argument and reads the array held since construction.
        HireToolBoxFragment.initViews((HireToolBoxFragment)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
