/*
 * AspectJ around closure that returns PetrelPlanFragment.getLayoutManager for the captured
 * fragment and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanFragmentGetLayoutManagerAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanFragmentGetLayoutManagerAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The layout manager is returned unchanged as the result of run.
        return PetrelPlanFragment.getLayoutManager((PetrelPlanFragment) state[0], (JoinPoint) state[1]);
    }
    
}
