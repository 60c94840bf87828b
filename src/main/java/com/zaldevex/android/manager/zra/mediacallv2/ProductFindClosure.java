/*
 * Around closure for storing a coupon bean on a ZraProductView. Its run passes the view, the
 * ZraHasCouponBean and the join point to setCouponBean and returns that call's result to the
 * advice.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import com.zaldevex.android.manager.zra.mediacallv2.model.ZraHasCouponBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductFindClosure extends AroundClosure {
    public ProductFindClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        return ZraProductView.setCouponBean((ZraProductView) this.state[0], (ZraHasCouponBean) this.state[1], (JoinPoint) this.state[2]);
    }
}
