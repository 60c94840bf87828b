/*
 * Runs DraweeHelper's resource-with-listener proxy for TraceAspect's around advice; state holds
 * the helper, a boxed int, a ControllerListener and the join point, and the int is unboxed with
 * Conversions.intValue.
 */
package com.zaldevex.android.manager.utils;

import com.facebook.drawee.controller.ControllerListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ResourceListenerClosure extends AroundClosure {
    public ResourceListenerClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return DraweeHelper.frescoFromResourceListenerProxy((DraweeHelper) state[0], Conversions.intValue(state[1]), (ControllerListener) state[2], (JoinPoint) state[3]); }
}
