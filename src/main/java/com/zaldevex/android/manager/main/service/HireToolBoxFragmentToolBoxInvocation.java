/*
 * AspectJ around-closure that runs HireToolBoxFragment.loadToolBoxData for the fragment and join
 * point it was built with, then returns null.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxFragmentToolBoxInvocation extends AroundClosure {
    public HireToolBoxFragmentToolBoxInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        HireToolBoxFragment.loadToolBoxData((HireToolBoxFragment)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
