/*
 * AspectJ around closure that returns PetrelPlanListAdapter.getResults for the captured adapter
 * and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanListAdapterGetResultsAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanListAdapterGetResultsAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The value is returned unchanged as the result of run.
        return PetrelPlanListAdapter.getResults((PetrelPlanListAdapter) state[0], (JoinPoint) state[1]);
    }
    
}
