package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerIntResultCallI extends AroundClosure {

    public BannerIntResultCallI(Object[] args) {
        super(args);
    }

    /**
     * Boxes the body's int result with Conversions.intObject so run can return it as an Object.
     */
    @Override
    public Object run(Object[] args) {
        return org.aspectj.runtime.internal.Conversions.intObject(VP2Banner.bannerIntResultCallIBody((VP2Banner)state[0], (JoinPoint) state[1]));
    }
}
