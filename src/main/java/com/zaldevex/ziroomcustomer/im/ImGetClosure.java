/*
 * Around-advice closure that returns whatever IM.get yields for the IM instance and join point
 * held in its state.
 */
package com.zaldevex.ziroomcustomer.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImGetClosure extends AroundClosure {
    public ImGetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return IM.get((IM) this.state[0], (JoinPoint) this.state[1]);
    }
}
