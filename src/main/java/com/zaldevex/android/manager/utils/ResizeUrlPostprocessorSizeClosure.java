package com.zaldevex.android.manager.utils;

import com.facebook.imagepipeline.request.Postprocessor;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs DraweeHelper.frescoResizeControllerByUrlPostprocessorSizeProxy when the aspect proceeds. The state holds the helper, the arguments in
 * call order, then the join point.
 */
public class ResizeUrlPostprocessorSizeClosure extends AroundClosure {
    public ResizeUrlPostprocessorSizeClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return DraweeHelper.frescoResizeControllerByUrlPostprocessorSizeProxy((DraweeHelper) state[0], (String) state[1], (Postprocessor) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]); }
}
