/*
 * Closure that TraceAspect's around advice runs to proceed with BannerViewHolder's click handling.
 * It unpacks the holder, item, boxed position, tapped view and join point, in the order
 * handleClick stored them, and calls dispatchClick.
 */
package com.zaldevex.zrental.widget.banner.viewholder;

import android.view.View;

import com.zaldevex.zrental.widget.banner.bean.BannerItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] objArr) { super(objArr); }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        BannerViewHolder.dispatchClick((BannerViewHolder) objArr2[0], (BannerItem) objArr2[1], Conversions.intValue(objArr2[2]), (View) objArr2[3], (JoinPoint) objArr2[4]);
        return null;
    }
}
