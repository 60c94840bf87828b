/*
 * Closure that runs BannerBgAdapter's view inflation under the trace aspect: run reads the
 * adapter, parent, boxed view type, inflater and join point from state slots 0 to 4, unboxes the
 * type and returns BannerBgAdapter.inflateViewAdvice's result.
 */
package com.zaldevex.zrental.widget.banner.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BannerBgAdapterInflateAdvice extends AroundClosure {
    public BannerBgAdapterInflateAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return BannerBgAdapter.inflateViewAdvice((BannerBgAdapter) this.state[0], (ViewGroup) this.state[1], Conversions.intValue(this.state[2]), (LayoutInflater) this.state[3], (JoinPoint) this.state[4]);
    }
}
