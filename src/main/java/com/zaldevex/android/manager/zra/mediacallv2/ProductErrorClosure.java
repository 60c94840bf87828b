/*
 * Around closure for the error callback of ZraProductView.AnonymousClass4. The callback, the
 * Throwable and the join point held in state go to trace2OnError, and run returns null.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductErrorClosure extends AroundClosure {
    public ProductErrorClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        ZraProductView.AnonymousClass4.trace2OnError((ZraProductView.AnonymousClass4) this.state[0], (Throwable) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
