/*
 * AspectJ around-closure that hands a saved fragment, List, HashMap and join point, in that slot
 * order, to HireToolBoxFragment.setChartLineData.
 */
package com.zaldevex.android.manager.main.service;

import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxFragmentLineChartInvocation extends AroundClosure {
    public HireToolBoxFragmentLineChartInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // The raw List and HashMap casts skip generic checks, so element types are only checked
        // where the elements are used.
        HireToolBoxFragment.setChartLineData((HireToolBoxFragment)this.state[0], (List)this.state[1], (HashMap)this.state[2], (JoinPoint)this.state[3]);
        return null;
    }
}
