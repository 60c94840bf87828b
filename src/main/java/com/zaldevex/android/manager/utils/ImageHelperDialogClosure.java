/*
 * Holds a ProgressDialog and a JoinPoint as closure state; run passes them to
 * PosterUtils.setProgressDialog and returns its result through the around advice to the caller.
 */
package com.zaldevex.android.manager.utils;

import android.app.ProgressDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageHelperDialogClosure extends AroundClosure {

    public ImageHelperDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PosterUtils.setProgressDialog((ProgressDialog) state[0], (JoinPoint) state[1]);
    }
}
