/*
 * AspectJ around closure that runs PetrelPlanActivity_ViewBinding.unbindBody on the captured
 * binding and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanActivityViewBindingAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanActivityViewBindingAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the binding object and slot 1 the join point; null is returned.
        PetrelPlanActivity_ViewBinding.unbindBody((PetrelPlanActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
    
}
