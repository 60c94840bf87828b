/*
 * Holds a Bitmap, a String and a JoinPoint as closure state; run passes them to
 * PosterUtils.saveBitmapToFile and returns that call's result through the around advice.
 */
package com.zaldevex.android.manager.utils;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageHelperDecodeClosure extends AroundClosure {

    public ImageHelperDecodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PosterUtils.saveBitmapToFile((Bitmap) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
