/*
 * Replays a captured BannerAdapter call from int to long, forwarding the stored adapter, index and
 * join point to innerLongResultCallBody.
 */
package com.zaldevex.zrental.widget.banner.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class InnerLongResultCall extends AroundClosure {

    public InnerLongResultCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The index is unboxed from slot one, and the long result is boxed for the Object return.
        return org.aspectj.runtime.internal.Conversions.longObject(VP2Banner.BannerAdapter.innerLongResultCallBody((VP2Banner.BannerAdapter)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
