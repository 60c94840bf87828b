/*
 * Closure that TraceAspect's around advice runs to proceed with BaseViewHolder.bind(M, int, M). It
 * unpacks the holder, item, boxed position, pre-bound item and join point from its state and calls
 * onBind.
 */
package com.zaldevex.zrental.widget.banner.viewholder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseBindClosure extends AroundClosure {
    public BaseBindClosure(Object[] objArr) { super(objArr); }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        BaseViewHolder.onBind((BaseViewHolder) objArr2[0], objArr2[1], Conversions.intValue(objArr2[2]), objArr2[3], (JoinPoint) objArr2[4]);
        return null;
    }
}
