/*
 * Replays a captured VP2Banner call that takes no arguments; run boxes its long result.
 */
package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerLongResultCallZ extends AroundClosure {

    public BannerLongResultCallZ(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads only the banner and the join point, from slots zero and one.
        return org.aspectj.runtime.internal.Conversions.longObject(VP2Banner.bannerLongResultCallZBody((VP2Banner)state[0], (JoinPoint) state[1]));
    }
}
