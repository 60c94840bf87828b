/*
 * AspectJ around closure that runs PetrelPlanListAdapter$MyViewHolder_ViewBinding.clearBindings on
 * the captured binding and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanListAdapterViewHolderBindingAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanListAdapterViewHolderBindingAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the view holder binding and slot 1 the join point; null is returned.
        PetrelPlanListAdapter$MyViewHolder_ViewBinding.clearBindings((PetrelPlanListAdapter$MyViewHolder_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
    
}
