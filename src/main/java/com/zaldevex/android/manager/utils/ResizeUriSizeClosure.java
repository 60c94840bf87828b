package com.zaldevex.android.manager.utils;

import android.net.Uri;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs DraweeHelper.frescoResizeControllerByUriSizeProxy when the aspect proceeds. The state holds the helper, the arguments in
 * call order, then the join point.
 */
public class ResizeUriSizeClosure extends AroundClosure {
    public ResizeUriSizeClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return DraweeHelper.frescoResizeControllerByUriSizeProxy((DraweeHelper) state[0], (Uri) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]); }
}
