/*
 * AspectJ around closure that calls PetrelOnRefreshListener.decrementPageNum on the captured
 * listener and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelOnRefreshListenerDecrementPageNumAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelOnRefreshListenerDecrementPageNumAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result is boxed by Conversions.intObject because run must return an Object.
        return org.aspectj.runtime.internal.Conversions.intObject(PetrelOnRefreshListener.decrementPageNum((PetrelOnRefreshListener) state[0], (JoinPoint) state[1]));
    }
    
}
