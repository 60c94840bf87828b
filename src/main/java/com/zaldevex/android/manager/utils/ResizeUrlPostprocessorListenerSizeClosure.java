package com.zaldevex.android.manager.utils;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.request.Postprocessor;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs DraweeHelper.frescoResizeControllerByUrlPostprocessorListenerSizeProxy when the aspect proceeds. The state holds the helper, the arguments in
 * call order, then the join point.
 */
public class ResizeUrlPostprocessorListenerSizeClosure extends AroundClosure {
    public ResizeUrlPostprocessorListenerSizeClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return DraweeHelper.frescoResizeControllerByUrlPostprocessorListenerSizeProxy((DraweeHelper) state[0], (String) state[1], (Postprocessor) state[2], (ControllerListener) state[3], Conversions.intValue(state[4]), Conversions.intValue(state[5]), (JoinPoint) state[6]); }
}
