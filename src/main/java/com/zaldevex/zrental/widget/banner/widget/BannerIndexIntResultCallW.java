/*
 * Replays a captured VP2Banner call from int to int, routed to bannerIndexIntResultCallWBody with
 * the stored array as input.
 */
package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerIndexIntResultCallW extends AroundClosure {

    public BannerIndexIntResultCallW(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot one is unboxed to int, and the result is boxed back because run returns Object.
        return org.aspectj.runtime.internal.Conversions.intObject(VP2Banner.bannerIndexIntResultCallWBody((VP2Banner)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
