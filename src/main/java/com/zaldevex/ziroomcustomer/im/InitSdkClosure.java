/*
 * Around-advice closure for the IM start-up task's run: it calls initImSdk with the task and join
 * point from its state and returns null.
 */
package com.zaldevex.ziroomcustomer.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitSdkClosure extends AroundClosure {
    public InitSdkClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IMModuleLifecycle$1.initImSdk((IMModuleLifecycle$1) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
