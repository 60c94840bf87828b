/*
 * Around closure for the error callback of ZraProductView.AnonymousClass5. Its run forwards the
 * callback, its Throwable and the join point to trace2OnError, then returns null.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductGetCouponErrorClosure extends AroundClosure {
    public ProductGetCouponErrorClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        ZraProductView.AnonymousClass5.trace2OnError((ZraProductView.AnonymousClass5) this.state[0], (Throwable) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
