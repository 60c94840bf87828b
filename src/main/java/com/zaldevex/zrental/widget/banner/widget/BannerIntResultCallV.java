package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerIntResultCallV extends AroundClosure {

    public BannerIntResultCallV(Object[] args) {
        super(args);
    }

    /**
     * Reads the banner and join point from the captured slots and boxes the int result.
     */
    @Override
    public Object run(Object[] args) {
        return org.aspectj.runtime.internal.Conversions.intObject(VP2Banner.bannerIntResultCallVBody((VP2Banner)state[0], (JoinPoint) state[1]));
    }
}
