/*
 * AspectJ around closure that returns PetrelPlanFragment.getAdapter for the captured fragment and
 * join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanFragmentGetAdapterAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanFragmentGetAdapterAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The adapter is returned unchanged as the result of run.
        return PetrelPlanFragment.getAdapter((PetrelPlanFragment) state[0], (JoinPoint) state[1]);
    }
    
}
