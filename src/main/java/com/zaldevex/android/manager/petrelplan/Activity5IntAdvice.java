/*
 * AspectJ around closure that runs PetrelPlanActivity$5.onPageScrollStateChangedBody when the
 * advice proceeds.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class Activity5IntAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public Activity5IntAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        // Reads the captured state and ignores args: slot 0 is the target, slot 1 a boxed int,
        // slot 2 the join point.
        Object[] state = this.state;
        PetrelPlanActivity$5.onPageScrollStateChangedBody((PetrelPlanActivity$5) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
    
}
