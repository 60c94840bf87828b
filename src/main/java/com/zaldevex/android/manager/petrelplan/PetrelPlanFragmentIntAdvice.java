/*
 * AspectJ around closure that calls PetrelPlanFragment.setLastVisiblePosition with the captured
 * fragment, int and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanFragmentIntAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanFragmentIntAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unboxes slot 1 for the call and boxes the int result so run can return it as an Object.
        return org.aspectj.runtime.internal.Conversions.intObject(PetrelPlanFragment.setLastVisiblePosition((PetrelPlanFragment) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
    
}
