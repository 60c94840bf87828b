/*
 * Around closure for the success callback of ZraProductView.AnonymousClass5. State is the
 * callback, a boxed int, a ZraHasGetCouponBean and the join point. Its run unboxes the int through
 * Conversions.intValue, calls trace2OnSuccess and returns null.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import com.zaldevex.android.manager.zra.mediacallv2.model.ZraHasGetCouponBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductGetCouponClosure extends AroundClosure {
    public ProductGetCouponClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        ZraProductView.AnonymousClass5.trace2OnSuccess((ZraProductView.AnonymousClass5) this.state[0], Conversions.intValue(this.state[1]), (ZraHasGetCouponBean) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
