/*
 * AspectJ around closure that calls AllPetrelListAdapter.bindViewHolder with the captured adapter,
 * view holder, position and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class AllPetrelListAdapterViewHolderAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public AllPetrelListAdapterViewHolderAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 holds the position boxed, so Conversions.intValue restores the int before the
        // call.
        AllPetrelListAdapter.bindViewHolder((AllPetrelListAdapter) state[0], (AllPetrelListAdapter.MyViewHolder) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
    
}
