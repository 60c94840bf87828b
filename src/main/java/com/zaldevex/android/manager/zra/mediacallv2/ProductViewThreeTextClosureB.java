/*
 * Around closure for trace2FetchGetCoupon. State holds the ZraProductView, then three Strings in
 * call order, then the join point, and run casts each slot, forwards them and returns null.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductViewThreeTextClosureB extends AroundClosure {
    public ProductViewThreeTextClosureB(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        ZraProductView.trace2FetchGetCoupon((ZraProductView) this.state[0], (String) this.state[1], (String) this.state[2], (String) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
