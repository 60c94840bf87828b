/*
 * Unpacks the listener, bitmap, path and join point that AlbumImageLoadListener.onImageLoader
 * packed into state, in that order, and runs applyImage with them. It returns null because that
 * call is void.
 */
package com.zaldevex.android.manager.adapter;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlbumImageLoadClosure extends AroundClosure {
    public AlbumImageLoadClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        AlbumImageLoadListener listener = (AlbumImageLoadListener) state[0];
        Bitmap bitmap = (Bitmap) state[1];
        String str = (String) state[2];
        AlbumImageLoadListener.applyImage(listener, bitmap, str, (JoinPoint) state[3]);
        return null;
    }
}
