/*
 * Proceeds into AsyncImageLoader.loadImageThumbnailBody with the loader, context, URL, callback
 * and JoinPoint from its state, and returns its Bitmap or null. The boolean was stored boxed by
 * Conversions.booleanObject, so slot 4 is unboxed back with Conversions.booleanValue.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoadImageThumbnailClosure extends AroundClosure {

    public LoadImageThumbnailClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AsyncImageLoader.loadImageThumbnailBody((AsyncImageLoader) state[0], (Context) state[1], (String) state[2],
                (AsyncImageLoader.ImageCallback) state[3], Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
    }
}
