/*
 * AspectJ around closure for ShareUtil.scaleBitmap; it passes the source Bitmap and join point
 * from state and returns the bitmap the body produces.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareUtilScaleBitmapClosure extends AroundClosure {
    public ShareUtilScaleBitmapClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ShareUtil.scaleBitmap((Bitmap) state[0], (JoinPoint) state[1]);
    }
}
