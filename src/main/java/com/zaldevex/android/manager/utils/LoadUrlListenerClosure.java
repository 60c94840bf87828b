/*
 * Runs DraweeHelper's URL-with-listener proxy for TraceAspect's around advice; state holds the
 * helper, URL, ControllerListener and join point, and the proxy's result is returned unchanged.
 */
package com.zaldevex.android.manager.utils;

import com.facebook.drawee.controller.ControllerListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadUrlListenerClosure extends AroundClosure {
    public LoadUrlListenerClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return DraweeHelper.frescoControllerByUrlListenerProxy((DraweeHelper) state[0], (String) state[1], (ControllerListener) state[2], (JoinPoint) state[3]); }
}
