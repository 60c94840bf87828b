package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerIntResultCallM extends AroundClosure {

    public BannerIntResultCallM(Object[] args) {
        super(args);
    }

    /**
     * Reads slots 0 and 1 only and boxes the int result with Conversions.intObject.
     */
    @Override
    public Object run(Object[] args) {
        return org.aspectj.runtime.internal.Conversions.intObject(VP2Banner.bannerIntResultCallMBody((VP2Banner)state[0], (JoinPoint) state[1]));
    }
}
