/*
 * AspectJ around closure that calls AllPetrelListAdapter.requestPetrelClient with the adapter,
 * String and join point stored at construction.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class AllPetrelListAdapterStringAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public AllPetrelListAdapterStringAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AllPetrelListAdapter.requestPetrelClient((AllPetrelListAdapter) state[0], (String) state[1], (JoinPoint) state[2]);
        // Null is returned because the wrapped call is void.
        return null;
    }
    
}
