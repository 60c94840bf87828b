/*
 * Replays a captured VP2Banner call: the constructor stores the argument array as state, and run
 * unpacks it into adapterIndexCallBody and discards the void result.
 */
package com.zaldevex.zrental.widget.banner.widget;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class AdapterIndexCall extends AroundClosure {

    public AdapterIndexCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Expects the banner, the adapter, a boxed int and the join point in slots zero to three.
        VP2Banner.adapterIndexCallBody((VP2Banner)state[0], (RecyclerView.Adapter)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
