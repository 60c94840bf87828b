/*
 * Packs a call that builds position info from a Baidu map point of interest, so AspectJ around
 * advice can run it later.
 */
package com.zaldevex.ziroomcustomer.im.bean;

import com.baidu.mapapi.search.core.PoiInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>AspectJ 环绕闭包：由 PoiInfo 构造位置信息的原方法体</p>
 * <p/>
 */
public class PoiPositionAdvice extends AroundClosure {
    public PoiPositionAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the PoiInfo and slot 1 the join point; run ignores its own args.
        return PositionInfo.copyFromPoiInfo((PoiInfo) state[0], (JoinPoint) state[1]);
    }
}
