/*
 * Replays a captured VP2Banner call that takes and returns a boolean, forwarding the stored
 * arguments to bannerBooleanArgCallBody.
 */
package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class BannerBooleanArgCall extends AroundClosure {

    public BannerBooleanArgCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The boolean in slot one is unboxed for the call, and the result is boxed again because
        // run must return Object.
        return org.aspectj.runtime.internal.Conversions.booleanObject(VP2Banner.bannerBooleanArgCallBody((VP2Banner)state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
    }
}
