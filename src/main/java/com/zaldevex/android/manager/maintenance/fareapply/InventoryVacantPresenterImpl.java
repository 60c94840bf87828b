/*
 * Lets AspectJ around advice proceed into UnGenerateBillFareApplyFragment.getAdapter, returning
 * whatever that method produces.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InventoryVacantPresenterImpl extends AroundClosure {
    public InventoryVacantPresenterImpl(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args given to run are ignored; state must hold the fragment first, then the join
        // point.
        return UnGenerateBillFareApplyFragment.getAdapter((UnGenerateBillFareApplyFragment) state[0], (JoinPoint) state[1]);
    }
}
