/*
 * AspectJ around closure that returns PetrelPlanFragment.getLastVisiblePosition for the captured
 * fragment and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanFragmentGetLastVisiblePositionAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanFragmentGetLastVisiblePositionAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int position is boxed by Conversions.intObject because run returns an Object.
        return org.aspectj.runtime.internal.Conversions.intObject(PetrelPlanFragment.getLastVisiblePosition((PetrelPlanFragment) state[0], (JoinPoint) state[1]));
    }
    
}
