/*
 * AspectJ around closure that calls PetrelPlanListAdapter.sendAddToCustomerRequest with the
 * captured adapter, String and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanListAdapterSendAddToCustomerRequestAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanListAdapterSendAddToCustomerRequestAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are cast in the order adapter, String, join point; the void call yields null.
        PetrelPlanListAdapter.sendAddToCustomerRequest((PetrelPlanListAdapter) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
    
}
