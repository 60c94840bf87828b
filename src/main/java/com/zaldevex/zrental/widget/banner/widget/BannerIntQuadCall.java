/*
 * Replays a captured VP2Banner call with three int arguments; the object from
 * bannerIntQuadCallBody is passed straight through as run's result.
 */
package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerIntQuadCall extends AroundClosure {

    public BannerIntQuadCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads five slots: the banner, three boxed ints in parameter order, then the join point.
        return VP2Banner.bannerIntQuadCallBody((VP2Banner)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]);
    }
}
