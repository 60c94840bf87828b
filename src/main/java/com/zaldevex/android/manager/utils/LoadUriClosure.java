/*
 * Runs DraweeHelper's resize-by-Uri proxy for TraceAspect's around advice; state must hold the
 * helper, Uri and join point, in that order.
 */
package com.zaldevex.android.manager.utils;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadUriClosure extends AroundClosure {
    public LoadUriClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return DraweeHelper.frescoResizeControllerByUriProxy((DraweeHelper) state[0], (Uri) state[1], (JoinPoint) state[2]); }
}
