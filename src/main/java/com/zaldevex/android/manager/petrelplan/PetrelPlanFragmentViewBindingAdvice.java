/*
 * AspectJ around closure that runs PetrelPlanFragment_ViewBinding.clearBindings on the captured
 * binding and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanFragmentViewBindingAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanFragmentViewBindingAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the binding object and slot 1 the join point; null is returned.
        PetrelPlanFragment_ViewBinding.clearBindings((PetrelPlanFragment_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
    
}
