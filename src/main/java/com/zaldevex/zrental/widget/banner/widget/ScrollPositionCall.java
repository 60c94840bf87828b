/*
 * Replays a captured BannerLayoutManager call with a RecyclerView, its State and an int,
 * forwarding them to scrollPositionCallBody and returning null.
 */
package com.zaldevex.zrental.widget.banner.widget;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class ScrollPositionCall extends AroundClosure {

    public ScrollPositionCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads five slots: the manager, the RecyclerView, the state, a boxed int and the join
        // point; only the int is unboxed.
        VP2Banner.BannerLayoutManager.scrollPositionCallBody((VP2Banner.BannerLayoutManager)state[0], (RecyclerView)state[1], (RecyclerView.State)state[2], org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
