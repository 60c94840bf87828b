/*
 * AspectJ around closure that calls PetrelPlanFragment.createAdapter with the captured fragment,
 * List and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import java.util.List;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanFragmentListAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanFragmentListAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The List in slot 1 is cast to a raw List; the void call yields null.
        PetrelPlanFragment.createAdapter((PetrelPlanFragment) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
    
}
