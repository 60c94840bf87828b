/*
 * AspectJ around closure that calls PetrelPlanFragment.noOpD on the captured fragment and join
 * point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanFragmentNoOpDAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanFragmentNoOpDAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the fragment, slot 1 the join point; null is returned.
        PetrelPlanFragment.noOpD((PetrelPlanFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
    
}
