/*
 * Replays a captured PageCallback selection call with one int argument; run returns null after
 * pageSelectCallBody.
 */
package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class PageSelectCall extends AroundClosure {

    public PageSelectCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the callback, a boxed int and the join point from slots zero to two.
        VP2Banner.PageCallback.pageSelectCallBody((VP2Banner.PageCallback)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
