/*
 * Replays a captured VP2Banner call that takes one int and returns nothing; run returns null once
 * bannerIndexVoidCallLBody finishes.
 */
package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerIndexVoidCallL extends AroundClosure {

    public BannerIndexVoidCallL(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the banner, a boxed int and the join point from slots zero, one and two.
        VP2Banner.bannerIndexVoidCallLBody((VP2Banner)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
