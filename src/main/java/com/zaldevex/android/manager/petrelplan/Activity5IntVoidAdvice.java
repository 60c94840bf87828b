/*
 * AspectJ around closure that runs PetrelPlanActivity$5.syncRadioToPage with captured state when
 * the advice proceeds.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class Activity5IntVoidAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public Activity5IntVoidAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        // The run args are ignored; slot 0 is the target, slot 1 the boxed int, slot 2 the join
        // point.
        Object[] state = this.state;
        PetrelPlanActivity$5.syncRadioToPage((PetrelPlanActivity$5) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
    
}
