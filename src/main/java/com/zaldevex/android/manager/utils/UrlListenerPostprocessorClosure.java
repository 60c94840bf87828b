package com.zaldevex.android.manager.utils;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.request.Postprocessor;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs DraweeHelper.frescoControllerByUrlListenerPostprocessorProxy when the aspect proceeds. The state holds the helper, the arguments in
 * call order, then the join point.
 */
public class UrlListenerPostprocessorClosure extends AroundClosure {
    public UrlListenerPostprocessorClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return DraweeHelper.frescoControllerByUrlListenerPostprocessorProxy((DraweeHelper) state[0], (String) state[1], (ControllerListener) state[2], (Postprocessor) state[3], (JoinPoint) state[4]); }
}
