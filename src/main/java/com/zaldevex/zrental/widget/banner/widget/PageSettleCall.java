/*
 * Replays a captured PageCallback call with one int argument; run returns null after
 * pageSettleCallBody.
 */
package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class PageSettleCall extends AroundClosure {

    public PageSettleCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the callback, a boxed int and the join point from slots zero to two.
        VP2Banner.PageCallback.pageSettleCallBody((VP2Banner.PageCallback)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
