/*
 * Around-advice closure whose run ignores its argument and calls
 * ProgressHandler.dismissProgress_aroundBody2 with the handler and join point from state,
 * returning null.
 */
package com.zaldevex.datacenter.remote.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissProgressClosure extends AroundClosure {
    public DismissProgressClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgressHandler.dismissProgress_aroundBody2((ProgressHandler) state[0], (JoinPoint) state[1]);
        return null;
    }
}
