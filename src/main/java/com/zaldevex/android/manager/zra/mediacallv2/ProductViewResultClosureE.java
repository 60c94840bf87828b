/*
 * Around closure whose run returns ZraProductView.traceGetCouponDialog for the captured view and
 * join point, passing that result back to the advice unchanged.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductViewResultClosureE extends AroundClosure {
    public ProductViewResultClosureE(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        return ZraProductView.traceGetCouponDialog((ZraProductView) this.state[0], (JoinPoint) this.state[1]);
    }
}
