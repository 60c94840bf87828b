/*
 * AspectJ around-closure that passes its saved fragment and join point to
 * HireToolBoxFragment.loadChartData when the advice proceeds.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxFragmentChartInvocation extends AroundClosure {
    public HireToolBoxFragmentChartInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // run ignores its argument and reads the array stored at construction.
        HireToolBoxFragment.loadChartData((HireToolBoxFragment)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
