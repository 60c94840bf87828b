/*
 * Holds, in slot order, a Context, two Strings, an ImageView, another String, a second ImageView,
 * a View and a JoinPoint; run passes them to PosterUtils.loadHeadPhotoWithFallback and returns
 * null, so the caller's array must keep this exact order.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageHelperViewClosure extends AroundClosure {

    public ImageHelperViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PosterUtils.loadHeadPhotoWithFallback((Context) state[0], (String) state[1], (String) state[2], (ImageView) state[3], (String) state[4], (ImageView) state[5], (View) state[6], (JoinPoint) state[7]);
        return null;
    }
}
