/*
 * Replays a captured BannerAdapter call, passing the stored adapter instance, a RecyclerView
 * adapter and the join point to adapterSetCallBody.
 */
package com.zaldevex.zrental.widget.banner.widget;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class AdapterSetCall extends AroundClosure {

    public AdapterSetCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slot order is fixed by the array given to the constructor, and run ignores its own
        // args parameter.
        VP2Banner.BannerAdapter.adapterSetCallBody((VP2Banner.BannerAdapter)state[0], (RecyclerView.Adapter)state[1], (JoinPoint) state[2]);
        return null;
    }
}
