/*
 * AspectJ around closure that returns the result of PetrelPlanActivity.getSelectedTab for the
 * captured activity and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanActivityGetSelectedTabAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanActivityGetSelectedTabAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is passed through unchanged as the value of run.
        return PetrelPlanActivity.getSelectedTab((PetrelPlanActivity) state[0], (JoinPoint) state[1]);
    }
    
}
