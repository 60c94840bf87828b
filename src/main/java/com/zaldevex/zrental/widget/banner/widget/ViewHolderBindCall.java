/*
 * Replays a captured BannerAdapter call that takes a view holder and an int; run returns null once
 * viewHolderBindCallBody completes.
 */
package com.zaldevex.zrental.widget.banner.widget;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class ViewHolderBindCall extends AroundClosure {

    public ViewHolderBindCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slots hold the adapter, the view holder, a boxed int and the join point, and the int
        // is unboxed before the call.
        VP2Banner.BannerAdapter.viewHolderBindCallBody((VP2Banner.BannerAdapter)state[0], (RecyclerView.ViewHolder)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
