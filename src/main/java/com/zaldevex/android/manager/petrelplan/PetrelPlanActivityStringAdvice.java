/*
 * AspectJ around closure that returns PetrelPlanActivity.setSelectedTab for the captured activity,
 * String and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanActivityStringAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanActivityStringAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call's result is returned as is, so proceed sees the same value.
        return PetrelPlanActivity.setSelectedTab((PetrelPlanActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
    
}
