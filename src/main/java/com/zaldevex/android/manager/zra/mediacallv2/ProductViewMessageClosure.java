/*
 * Around closure whose run takes the ZraProductView, a String and the join point from state,
 * passes them to trace2RequestHasCoupon, then returns null.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductViewMessageClosure extends AroundClosure {
    public ProductViewMessageClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        ZraProductView.trace2RequestHasCoupon((ZraProductView) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
