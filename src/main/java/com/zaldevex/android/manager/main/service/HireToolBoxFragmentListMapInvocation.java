/*
 * AspectJ around-closure for the bar-chart setter. run passes the saved fragment, List, HashMap
 * and join point to HireToolBoxFragment.setChartBarData.
 */
package com.zaldevex.android.manager.main.service;

import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxFragmentListMapInvocation extends AroundClosure {
    public HireToolBoxFragmentListMapInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // Uses the same four-slot layout as the line-chart closure; only the target method
        // differs.
        HireToolBoxFragment.setChartBarData((HireToolBoxFragment)this.state[0], (List)this.state[1], (HashMap)this.state[2], (JoinPoint)this.state[3]);
        return null;
    }
}
