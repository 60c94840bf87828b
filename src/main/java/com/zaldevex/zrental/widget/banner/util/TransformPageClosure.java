/*
 * Closure that TraceAspect's around advice runs to proceed with BannerTransformer.transformPage.
 * It unpacks the stored state array of transformer, view, boxed position and join point, then
 * calls applyTransform.
 */
package com.zaldevex.zrental.widget.banner.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TransformPageClosure extends AroundClosure {
    public TransformPageClosure(Object[] objArr) { super(objArr); }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        BannerTransformer.applyTransform((BannerTransformer) objArr2[0], (View) objArr2[1], Conversions.floatValue(objArr2[2]), (JoinPoint) objArr2[3]);
        return null;
    }
}
