/*
 * Closure that TraceAspect's around advice runs to proceed with BaseViewHolder.init. It casts the
 * stored holder, data, boxed position and join point back to their types and calls assignData.
 */
package com.zaldevex.zrental.widget.banner.viewholder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseInitClosure extends AroundClosure {
    public BaseInitClosure(Object[] objArr) { super(objArr); }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        BaseViewHolder.assignData((BaseViewHolder) objArr2[0], objArr2[1], Conversions.intValue(objArr2[2]), (JoinPoint) objArr2[3]);
        return null;
    }
}
