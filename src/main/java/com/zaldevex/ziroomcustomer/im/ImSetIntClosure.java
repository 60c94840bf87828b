/*
 * Around-advice closure that calls IM.setInt with the IM instance, a string and an int from its
 * state.
 */
package com.zaldevex.ziroomcustomer.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImSetIntClosure extends AroundClosure {
    public ImSetIntClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Index 2 holds the int boxed as an object, and Conversions.intValue unboxes it.
        IM.setInt((IM) this.state[0], (String) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
