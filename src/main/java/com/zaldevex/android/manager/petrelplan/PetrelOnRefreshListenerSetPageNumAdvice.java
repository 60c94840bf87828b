/*
 * AspectJ around closure that calls PetrelOnRefreshListener.setPageNum with the captured listener,
 * int and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelOnRefreshListenerSetPageNumAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelOnRefreshListenerSetPageNumAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unboxes slot 1 for the call, then boxes the int result so the caller of run gets an
        // Object.
        return org.aspectj.runtime.internal.Conversions.intObject(PetrelOnRefreshListener.setPageNum((PetrelOnRefreshListener) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
    
}
