/*
 * Calls buildImageRequestFromUrl for TraceAspect's around advice, with the helper, URL,
 * Postprocessor and join point taken from state in that order; run's own arguments are ignored.
 */
package com.zaldevex.android.manager.utils;

import com.facebook.imagepipeline.request.Postprocessor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadUrlPostprocessorClosure extends AroundClosure {
    public LoadUrlPostprocessorClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return DraweeHelper.buildImageRequestFromUrl((DraweeHelper) state[0], (String) state[1], (Postprocessor) state[2], (JoinPoint) state[3]); }
}
