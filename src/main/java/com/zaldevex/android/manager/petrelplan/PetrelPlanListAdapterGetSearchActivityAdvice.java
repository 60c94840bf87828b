/*
 * AspectJ around closure that returns PetrelPlanListAdapter.getSearchActivity for the captured
 * adapter and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanListAdapterGetSearchActivityAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanListAdapterGetSearchActivityAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The value is returned unchanged as the result of run.
        return PetrelPlanListAdapter.getSearchActivity((PetrelPlanListAdapter) state[0], (JoinPoint) state[1]);
    }
    
}
