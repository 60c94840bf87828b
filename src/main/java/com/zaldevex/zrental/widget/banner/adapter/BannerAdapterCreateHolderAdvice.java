/*
 * Closure that runs BannerAdapter's view holder creation under the trace aspect: run reads the
 * adapter, boxed view type, inflater and join point from state slots 0 to 3, unboxes the type and
 * returns the advice method's result.
 */
package com.zaldevex.zrental.widget.banner.adapter;

import android.view.LayoutInflater;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BannerAdapterCreateHolderAdvice extends AroundClosure {
    public BannerAdapterCreateHolderAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return BannerAdapter.createViewHolderAdvice((BannerAdapter) this.state[0], Conversions.intValue(this.state[1]), (LayoutInflater) this.state[2], (JoinPoint) this.state[3]);
    }
}
