/*
 * Replays a captured VP2Banner call that takes an item decoration and returns whatever
 * itemDecorationCallBody returns.
 */
package com.zaldevex.zrental.widget.banner.widget;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class ItemDecorationCall extends AroundClosure {

    public ItemDecorationCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot one is cast to RecyclerView.ItemDecoration, so any other type there throws
        // ClassCastException.
        return VP2Banner.itemDecorationCallBody((VP2Banner)state[0], (RecyclerView.ItemDecoration)state[1], (JoinPoint) state[2]);
    }
}
