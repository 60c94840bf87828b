/*
 * Runs DraweeHelper's URL-with-Postprocessor controller proxy for TraceAspect's around advice;
 * state holds the helper, URL, Postprocessor and join point, and the result is returned as is.
 */
package com.zaldevex.android.manager.utils;

import com.facebook.imagepipeline.request.Postprocessor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadUrlPostprocessorClosure2 extends AroundClosure {
    public LoadUrlPostprocessorClosure2(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return DraweeHelper.frescoControllerByUrlPostprocessorProxy((DraweeHelper) state[0], (String) state[1], (Postprocessor) state[2], (JoinPoint) state[3]); }
}
