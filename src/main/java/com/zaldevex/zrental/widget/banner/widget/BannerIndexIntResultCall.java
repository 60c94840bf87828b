/*
 * Replays a captured VP2Banner call from int to int through bannerIndexIntResultCallBody, with the
 * stored array as its only input.
 */
package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerIndexIntResultCall extends AroundClosure {

    public BannerIndexIntResultCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot one is unboxed to int, and the int result is boxed back for the Object return.
        return org.aspectj.runtime.internal.Conversions.intObject(VP2Banner.bannerIndexIntResultCallBody((VP2Banner)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
