/*
 * Replays a captured BannerAdapter call that takes a ViewGroup and an int, and returns the object
 * that viewGroupIndexCallBody produces.
 */
package com.zaldevex.zrental.widget.banner.widget;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class ViewGroupIndexCall extends AroundClosure {

    public ViewGroupIndexCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slots hold the adapter, the ViewGroup, a boxed int and the join point, and run
        // ignores its own args parameter.
        return VP2Banner.BannerAdapter.viewGroupIndexCallBody((VP2Banner.BannerAdapter)state[0], (ViewGroup)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
