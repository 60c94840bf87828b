/*
 * AspectJ around-closure whose run calls HireToolBoxFragment.loadVillageList with slot 0 as the
 * fragment and slot 1 as the join point.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxFragmentVillageListInvocation extends AroundClosure {
    public HireToolBoxFragmentVillageListInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // The argument passed to run is not used.
        HireToolBoxFragment.loadVillageList((HireToolBoxFragment)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
