/*
 * Closure that TraceAspect's around advice runs to proceed with BaseViewHolder.setDensity. It
 * unboxes the stored density and screen width and calls assignDensity with the holder and join
 * point.
 */
package com.zaldevex.zrental.widget.banner.viewholder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetDensityClosure extends AroundClosure {
    public SetDensityClosure(Object[] objArr) { super(objArr); }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        BaseViewHolder.assignDensity((BaseViewHolder) objArr2[0], Conversions.floatValue(objArr2[1]), Conversions.intValue(objArr2[2]), (JoinPoint) objArr2[3]);
        return null;
    }
}
