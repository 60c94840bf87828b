/*
 * AspectJ around closure that runs PetrelPlanActivity.readMessageBody on the captured activity and
 * join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanActivityReadMessageAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanActivityReadMessageAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the activity and slot 1 the join point; the void call yields null.
        PetrelPlanActivity.readMessageBody((PetrelPlanActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
    
}
