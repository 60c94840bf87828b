/*
 * Calls applyHierarchyPlaceholders for TraceAspect's around advice. State holds the helper,
 * SimpleDraweeView, ScaleType, two boxed ints and the join point, in that order; both ints are
 * unboxed with Conversions.intValue and run returns null.
 */
package com.zaldevex.android.manager.utils;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetScaleTypeSizeClosure extends AroundClosure {
    public SetScaleTypeSizeClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; DraweeHelper.applyHierarchyPlaceholders((DraweeHelper) state[0], (SimpleDraweeView) state[1], (ScalingUtils.ScaleType) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]); return null; }
}
