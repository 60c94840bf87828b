/*
 * Around-advice closure that calls IM.init with the IM instance and join point from its state and
 * returns null for the void call.
 */
package com.zaldevex.ziroomcustomer.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImInitClosure extends AroundClosure {
    public ImInitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IM.init((IM) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
