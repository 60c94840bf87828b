/*
 * Closure that TraceAspect's around advice runs to proceed with BannerViewHolder.bind. It casts
 * the stored holder, item, boxed position and join point back to their types and calls bindView,
 * returning null for the void method.
 */
package com.zaldevex.zrental.widget.banner.viewholder;

import com.zaldevex.zrental.widget.banner.bean.BannerItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BannerBindClosure extends AroundClosure {
    public BannerBindClosure(Object[] objArr) { super(objArr); }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        BannerViewHolder.bindView((BannerViewHolder) objArr2[0], (BannerItem) objArr2[1], Conversions.intValue(objArr2[2]), (JoinPoint) objArr2[3]);
        return null;
    }
}
