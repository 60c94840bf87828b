/*
 * Around closure for sending a coupon from ZraProductView.AnonymousClass3. Its run casts state to
 * that instance, the coupon detail bean and the join point, calls trace2SendCoupon, then returns
 * null.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import com.zaldevex.android.manager.zra.mediacallv2.model.ZraHasCouponBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CouponDetailClickClosure extends AroundClosure {
    public CouponDetailClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        ZraProductView.AnonymousClass3.trace2SendCoupon((ZraProductView.AnonymousClass3) this.state[0], (ZraHasCouponBean.CouponDetailBean) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
