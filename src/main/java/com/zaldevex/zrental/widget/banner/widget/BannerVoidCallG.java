package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerVoidCallG extends AroundClosure {

    public BannerVoidCallG(Object[] args) {
        super(args);
    }

    /**
     * Same shape as the other void closures: banner in slot 0, join point in slot 1.
     */
    @Override
    public Object run(Object[] args) {
        VP2Banner.bannerVoidCallGBody((VP2Banner)state[0], (JoinPoint) state[1]);
        return null;
    }
}
