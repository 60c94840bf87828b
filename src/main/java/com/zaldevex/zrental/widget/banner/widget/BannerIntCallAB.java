/*
 * Replays a captured VP2Banner call with two int arguments and returns the object from
 * bannerIntCallABBody unchanged.
 */
package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerIntCallAB extends AroundClosure {

    public BannerIntCallAB(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots one and two are unboxed separately, so their order must match the parameter order.
        return VP2Banner.bannerIntCallABBody((VP2Banner)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
