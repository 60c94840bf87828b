/*
 * Runs DraweeHelper's resource proxy for TraceAspect's around advice; the int in state[1] is boxed
 * and is unboxed with Conversions.intValue before the call.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ResourceIdClosure extends AroundClosure {
    public ResourceIdClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return DraweeHelper.frescoFromResourceProxy((DraweeHelper) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]); }
}
