/*
 * Holds a String, a Bitmap and a JoinPoint as closure state; run passes them in that order to
 * PosterUtils.shareToPlatform and returns null, because the wrapped call has no result.
 */
package com.zaldevex.android.manager.utils;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageHelperSaveClosure extends AroundClosure {

    public ImageHelperSaveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PosterUtils.shareToPlatform((String) state[0], (Bitmap) state[1], (JoinPoint) state[2]);
        return null;
    }
}
