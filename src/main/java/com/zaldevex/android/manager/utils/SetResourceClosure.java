/*
 * Runs DraweeHelper's default-hierarchy proxy on a SimpleDraweeView for TraceAspect's around
 * advice; state holds the helper, the view, an int boxed in state[2] and the join point, and run
 * returns null.
 */
package com.zaldevex.android.manager.utils;

import com.facebook.drawee.view.SimpleDraweeView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetResourceClosure extends AroundClosure {
    public SetResourceClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; DraweeHelper.frescoHierarchyDefaultProxy((DraweeHelper) state[0], (SimpleDraweeView) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]); return null; }
}
