/*
 * Unpacks the callback, bitmap, URL and JoinPoint in the order GridImageCallback.imageLoaded
 * stores them, runs imageLoadedBody, and returns null because the body is void.
 */
package com.zaldevex.android.manager.utils;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GridImageLoadedClosure extends AroundClosure {

    public GridImageLoadedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GridImageCallback.imageLoadedBody((GridImageCallback) state[0], (Bitmap) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
