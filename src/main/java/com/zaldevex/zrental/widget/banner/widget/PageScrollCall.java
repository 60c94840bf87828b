/*
 * Replays a captured PageCallback scroll notification, forwarding an int, a float and another int
 * to pageScrollCallBody, then returning null.
 */
package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class PageScrollCall extends AroundClosure {

    public PageScrollCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The float in slot two is unboxed with floatValue and sits between the two int slots,
        // matching the body's parameter order.
        VP2Banner.PageCallback.pageScrollCallBody((VP2Banner.PageCallback)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.floatValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
