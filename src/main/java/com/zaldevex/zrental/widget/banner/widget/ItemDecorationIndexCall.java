/*
 * Replays a captured VP2Banner call that takes an item decoration and an int, and returns the
 * result of itemDecorationIndexCallBody unchanged.
 */
package com.zaldevex.zrental.widget.banner.widget;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class ItemDecorationIndexCall extends AroundClosure {

    public ItemDecorationIndexCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slots hold the banner, the decoration, a boxed int and the join point, in that
        // order.
        return VP2Banner.itemDecorationIndexCallBody((VP2Banner)state[0], (RecyclerView.ItemDecoration)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
