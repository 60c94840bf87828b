/*
 * AspectJ around closure that runs PetrelPlanListAdapter.bindItemView with the captured adapter,
 * view holder, position and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanListAdapterBindViewHolderAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanListAdapterBindViewHolderAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 holds the position boxed, so Conversions.intValue restores the int; the void call
        // yields null.
        PetrelPlanListAdapter.bindItemView((PetrelPlanListAdapter) state[0], (PetrelPlanListAdapter.MyViewHolder) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
    
}
