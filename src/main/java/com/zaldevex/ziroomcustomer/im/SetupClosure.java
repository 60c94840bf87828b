/*
 * Around-advice closure that calls IM.setup with the IM instance and join point held in its state
 * and returns null.
 */
package com.zaldevex.ziroomcustomer.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetupClosure extends AroundClosure {
    public SetupClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IM.setup((IM) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
