/*
 * Runs DraweeHelper's file-load proxy for TraceAspect's around advice; state holds the helper,
 * File and join point, in that order.
 */
package com.zaldevex.android.manager.utils;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadFileClosure extends AroundClosure {
    public LoadFileClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return DraweeHelper.frescoFromFileProxy((DraweeHelper) state[0], (File) state[1], (JoinPoint) state[2]); }
}
