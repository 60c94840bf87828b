/*
 * Around closure for the error callback in HandleBusActivity.AnonymousClass2. Its run passes the
 * callback instance, the Throwable and the join point to the static trace2OnError, then returns
 * null.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleBusErrorClosure extends AroundClosure {
    public HandleBusErrorClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        HandleBusActivity.AnonymousClass2.trace2OnError((HandleBusActivity.AnonymousClass2) this.state[0], (Throwable) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
