/*
 * Runs DraweeHelper's file-with-listener proxy for TraceAspect's around advice; state holds the
 * helper, File, ControllerListener and join point, in that order.
 */
package com.zaldevex.android.manager.utils;

import com.facebook.drawee.controller.ControllerListener;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadFileListenerClosure extends AroundClosure {
    public LoadFileListenerClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return DraweeHelper.frescoFromFileListenerProxy((DraweeHelper) state[0], (File) state[1], (ControllerListener) state[2], (JoinPoint) state[3]); }
}
