/*
 * Around closure for the success callback of ZraProductView.AnonymousClass4. Its run unboxes the
 * int in state slot 1 and casts the ZraHasCouponBean result and the join point. It passes all of
 * them, with the callback, to trace2OnSuccess.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import com.zaldevex.android.manager.zra.mediacallv2.model.ZraHasCouponBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductCouponItemClosure extends AroundClosure {
    public ProductCouponItemClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        ZraProductView.AnonymousClass4.trace2OnSuccess((ZraProductView.AnonymousClass4) this.state[0], Conversions.intValue(this.state[1]), (ZraHasCouponBean) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
