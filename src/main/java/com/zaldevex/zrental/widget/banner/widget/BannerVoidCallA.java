package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerVoidCallA extends AroundClosure {

    public BannerVoidCallA(Object[] args) {
        super(args);
    }

    /**
     * Uses the captured array, not run's argument; slot 0 is the banner, slot 1 the join point.
     */
    @Override
    public Object run(Object[] args) {
        VP2Banner.bannerVoidCallABody((VP2Banner)state[0], (JoinPoint) state[1]);
        return null;
    }
}
