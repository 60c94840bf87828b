package com.zaldevex.android.manager.utils;

import android.net.Uri;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.request.Postprocessor;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs DraweeHelper.frescoResizeControllerByUriPostprocessorListenerSizeProxy when the aspect proceeds. The state holds the helper, the arguments in
 * call order, then the join point.
 */
public class ResizeUriPostprocessorListenerSizeClosure extends AroundClosure {
    public ResizeUriPostprocessorListenerSizeClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return DraweeHelper.frescoResizeControllerByUriPostprocessorListenerSizeProxy((DraweeHelper) state[0], (Uri) state[1], (Postprocessor) state[2], (ControllerListener) state[3], Conversions.intValue(state[4]), Conversions.intValue(state[5]), (JoinPoint) state[6]); }
}
