/*
 * Holds, in slot order, a Context, two Strings, an ImageView, a View and a JoinPoint; run passes
 * them to PosterUtils.loadQrCodeWithFallback and returns null because that call produces no value.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageHelperShowClosure extends AroundClosure {

    public ImageHelperShowClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PosterUtils.loadQrCodeWithFallback((Context) state[0], (String) state[1], (String) state[2], (ImageView) state[3], (View) state[4], (JoinPoint) state[5]);
        return null;
    }
}
