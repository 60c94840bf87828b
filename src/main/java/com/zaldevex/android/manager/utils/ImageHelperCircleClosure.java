/*
 * Holds six state slots: a Context, two Strings, a CircleImageView, a View and a JoinPoint. run
 * passes them in that order to PosterUtils.loadQrCode and returns null, so whoever builds the
 * state array must keep this order or the casts fail.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.view.View;

import com.zaldevex.android.manager.view.CircleImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageHelperCircleClosure extends AroundClosure {

    public ImageHelperCircleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PosterUtils.loadQrCode((Context) state[0], (String) state[1], (String) state[2], (CircleImageView) state[3], (View) state[4], (JoinPoint) state[5]);
        return null;
    }
}
