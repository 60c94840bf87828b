/*
 * Closure that TraceAspect's around advice runs to proceed with BannerBgViewHolder.bind. It casts
 * the stored holder, item, boxed position and join point back to their types and calls bindImage,
 * returning null for the void method.
 */
package com.zaldevex.zrental.widget.banner.viewholder;

import com.zaldevex.zrental.widget.banner.bean.BannerItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BgBindClosure extends AroundClosure {
    public BgBindClosure(Object[] objArr) { super(objArr); }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        BannerBgViewHolder.bindImage((BannerBgViewHolder) objArr2[0], (BannerItem) objArr2[1], Conversions.intValue(objArr2[2]), (JoinPoint) objArr2[3]);
        return null;
    }
}
