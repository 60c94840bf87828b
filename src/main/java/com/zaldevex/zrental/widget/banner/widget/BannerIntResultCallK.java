package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerIntResultCallK extends AroundClosure {

    public BannerIntResultCallK(Object[] args) {
        super(args);
    }

    /**
     * The int result is boxed; run's argument is never read, only the captured slots.
     */
    @Override
    public Object run(Object[] args) {
        return org.aspectj.runtime.internal.Conversions.intObject(VP2Banner.bannerIntResultCallKBody((VP2Banner)state[0], (JoinPoint) state[1]));
    }
}
