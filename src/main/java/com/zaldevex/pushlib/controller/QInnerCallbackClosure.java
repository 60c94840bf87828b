/*
 * Around closure whose run casts state[0] to PushController.InitRunnable and state[1] to
 * JoinPoint, calls InitRunnable.runInitCheck and returns null.
 */
package com.zaldevex.pushlib.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QInnerCallbackClosure extends AroundClosure {
    public QInnerCallbackClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushController.InitRunnable.runInitCheck((PushController.InitRunnable) state[0],(JoinPoint) state[1] );
        return null;
    }
}
