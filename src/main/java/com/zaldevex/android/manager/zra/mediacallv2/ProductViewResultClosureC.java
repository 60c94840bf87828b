/*
 * Around closure whose run returns ZraProductView.traceGetCouponBean for the view and join point
 * in state, so the advice receives the getter's result.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductViewResultClosureC extends AroundClosure {
    public ProductViewResultClosureC(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        return ZraProductView.traceGetCouponBean((ZraProductView) this.state[0], (JoinPoint) this.state[1]);
    }
}
