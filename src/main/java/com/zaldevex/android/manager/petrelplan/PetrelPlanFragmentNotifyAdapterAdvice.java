/*
 * AspectJ around closure that calls PetrelPlanFragment.notifyAdapterDataSetChanged on the captured
 * fragment and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanFragmentNotifyAdapterAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanFragmentNotifyAdapterAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the fragment and slot 1 the join point; the void call yields null.
        PetrelPlanFragment.notifyAdapterDataSetChanged((PetrelPlanFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
    
}
