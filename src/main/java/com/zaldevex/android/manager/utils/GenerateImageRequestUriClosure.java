package com.zaldevex.android.manager.utils;

import android.net.Uri;
import com.facebook.imagepipeline.request.Postprocessor;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs DraweeHelper.buildImageRequestFromUri when the aspect proceeds. The state holds the helper, the arguments in
 * call order, then the join point.
 */
public class GenerateImageRequestUriClosure extends AroundClosure {
    public GenerateImageRequestUriClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return DraweeHelper.buildImageRequestFromUri((DraweeHelper) state[0], (Uri) state[1], (Postprocessor) state[2], (JoinPoint) state[3]); }
}
