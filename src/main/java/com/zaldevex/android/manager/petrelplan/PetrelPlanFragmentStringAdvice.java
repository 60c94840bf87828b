/*
 * AspectJ around closure that returns PetrelPlanFragment.createInstance for the captured String
 * and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanFragmentStringAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanFragmentStringAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the String argument, not a fragment, since this call takes no target.
        return PetrelPlanFragment.createInstance((String) state[0], (JoinPoint) state[1]);
    }
    
}
