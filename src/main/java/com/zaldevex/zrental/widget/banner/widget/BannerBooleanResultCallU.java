/*
 * Replays a captured VP2Banner call that takes no arguments; run boxes its boolean result into an
 * Object.
 */
package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerBooleanResultCallU extends AroundClosure {

    public BannerBooleanResultCallU(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Only slots zero and one are read: the banner and the join point.
        return org.aspectj.runtime.internal.Conversions.booleanObject(VP2Banner.bannerBooleanResultCallUBody((VP2Banner)state[0], (JoinPoint) state[1]));
    }
}
