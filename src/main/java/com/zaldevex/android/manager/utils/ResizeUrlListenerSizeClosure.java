package com.zaldevex.android.manager.utils;

import com.facebook.drawee.controller.ControllerListener;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs DraweeHelper.frescoResizeControllerByUrlListenerSizeProxy when the aspect proceeds. The state holds the helper, the arguments in
 * call order, then the join point.
 */
public class ResizeUrlListenerSizeClosure extends AroundClosure {
    public ResizeUrlListenerSizeClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return DraweeHelper.frescoResizeControllerByUrlListenerSizeProxy((DraweeHelper) state[0], (String) state[1], (ControllerListener) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]); }
}
