/*
 * Around-advice closure for IMModuleLifecycle.sync: it calls setUtilContext with the lifecycle and
 * join point from its state and returns null.
 */
package com.zaldevex.ziroomcustomer.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContextClosure extends AroundClosure {
    public SetContextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IMModuleLifecycle.setUtilContext((IMModuleLifecycle) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
