package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerIntResultCallJ extends AroundClosure {

    public BannerIntResultCallJ(Object[] args) {
        super(args);
    }

    /**
     * Only the banner and join point are read; the int result is boxed before it is returned.
     */
    @Override
    public Object run(Object[] args) {
        return org.aspectj.runtime.internal.Conversions.intObject(VP2Banner.bannerIntResultCallJBody((VP2Banner)state[0], (JoinPoint) state[1]));
    }
}
