/*
 * AspectJ around closure that returns PetrelPlanListAdapter.createViewHolder for the captured
 * adapter, parent ViewGroup, int and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanListAdapterCreateViewHolderAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanListAdapterCreateViewHolderAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 is unboxed with Conversions.intValue before the call, and the created holder is
        // returned as is.
        return PetrelPlanListAdapter.createViewHolder((PetrelPlanListAdapter) state[0], (ViewGroup) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
    
}
