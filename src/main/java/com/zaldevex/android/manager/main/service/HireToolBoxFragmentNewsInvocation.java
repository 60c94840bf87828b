/*
 * AspectJ around-closure that calls HireToolBoxFragment.loadNewsData with the fragment and join
 * point captured at construction.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxFragmentNewsInvocation extends AroundClosure {
    public HireToolBoxFragmentNewsInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // The advice caller gets null back.
        HireToolBoxFragment.loadNewsData((HireToolBoxFragment)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
