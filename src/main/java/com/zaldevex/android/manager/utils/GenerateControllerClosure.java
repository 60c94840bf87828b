package com.zaldevex.android.manager.utils;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.request.ImageRequest;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs DraweeHelper.buildDraweeController when the aspect proceeds. The state holds the helper, the arguments in
 * call order, then the join point.
 */
public class GenerateControllerClosure extends AroundClosure {
    public GenerateControllerClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return DraweeHelper.buildDraweeController((DraweeHelper) state[0], (ControllerListener) state[1], (ImageRequest) state[2], (JoinPoint) state[3]); }
}
