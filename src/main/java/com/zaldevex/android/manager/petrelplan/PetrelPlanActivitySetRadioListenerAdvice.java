/*
 * AspectJ around closure that runs PetrelPlanActivity.setRadioListenerBody on the captured
 * activity and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanActivitySetRadioListenerAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanActivitySetRadioListenerAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the activity and slot 1 the join point; the void call yields null.
        PetrelPlanActivity.setRadioListenerBody((PetrelPlanActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
    
}
