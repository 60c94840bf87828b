package com.zaldevex.android.manager.utils;

import android.net.Uri;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.request.Postprocessor;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs DraweeHelper.frescoControllerByUriPostprocessorListenerProxy when the aspect proceeds. The state holds the helper, the arguments in
 * call order, then the join point.
 */
public class ResizeUriPostprocessorListenerClosure extends AroundClosure {
    public ResizeUriPostprocessorListenerClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return DraweeHelper.frescoControllerByUriPostprocessorListenerProxy((DraweeHelper) state[0], (Uri) state[1], (Postprocessor) state[2], (ControllerListener) state[3], (JoinPoint) state[4]); }
}
