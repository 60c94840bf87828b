package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerVoidCallF extends AroundClosure {

    public BannerVoidCallF(Object[] args) {
        super(args);
    }

    /**
     * Uses only the captured banner and join point; this always returns null.
     */
    @Override
    public Object run(Object[] args) {
        VP2Banner.bannerVoidCallFBody((VP2Banner)state[0], (JoinPoint) state[1]);
        return null;
    }
}
