/*
 * Around-advice closure that returns IM.IMHolder.getInstance for the join point at index 0; it
 * holds no target instance.
 */
package com.zaldevex.ziroomcustomer.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImNestedGetClosure extends AroundClosure {
    public ImNestedGetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return IM.IMHolder.getInstance((JoinPoint) this.state[0]);
    }
}
