/*
 * Runs DraweeHelper's URL controller proxy for TraceAspect's around advice, reading the helper,
 * URL string and join point from state, in that order.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadUrlClosure extends AroundClosure {
    public LoadUrlClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return DraweeHelper.frescoControllerByUrlProxy((DraweeHelper) state[0], (String) state[1], (JoinPoint) state[2]); }
}
