/*
 * Runs DraweeHelper's scale-type hierarchy proxy for TraceAspect's around advice. State holds the
 * helper, SimpleDraweeView, ScaleType, a boxed int and the join point, in that order; the int is
 * unboxed with Conversions.intValue and run returns null.
 */
package com.zaldevex.android.manager.utils;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetScaleTypeClosure extends AroundClosure {
    public SetScaleTypeClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; DraweeHelper.frescoHierarchyScaleTypeProxy((DraweeHelper) state[0], (SimpleDraweeView) state[1], (ScalingUtils.ScaleType) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]); return null; }
}
