/*
 * Closure for BannerBgAdapter's view type lookup under the trace aspect: run passes the adapter,
 * the BannerItem and the join point from state slots 0 to 2 to getTypeAdvice, then boxes the int
 * because run must return an Object.
 */
package com.zaldevex.zrental.widget.banner.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.zaldevex.zrental.widget.banner.bean.BannerItem;

public class BannerBgAdapterViewTypeAdvice extends AroundClosure {
    public BannerBgAdapterViewTypeAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(BannerBgAdapter.getTypeAdvice((BannerBgAdapter) this.state[0], (BannerItem) this.state[1], (JoinPoint) this.state[2]));
    }
}
