/*
 * AspectJ around closure that runs PetrelPlanActivity$5.onPageScrolledBody with the arguments
 * captured when the closure was built.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class Activity5IntFloatIntVoidAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public Activity5IntFloatIntVoidAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order must be target, int, float, int, join point; Conversions unboxes slots 1 to
        // 3 back to primitives before the call.
        PetrelPlanActivity$5.onPageScrolledBody((PetrelPlanActivity$5) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.floatValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
    
}
