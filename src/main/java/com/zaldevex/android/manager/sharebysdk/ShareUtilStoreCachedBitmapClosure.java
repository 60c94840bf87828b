/*
 * AspectJ around closure for ShareUtil.storeCachedBitmap; the Bitmap from state slot 0 is passed
 * with the join point, and the body's return value becomes run's result.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareUtilStoreCachedBitmapClosure extends AroundClosure {
    public ShareUtilStoreCachedBitmapClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ShareUtil.storeCachedBitmap((Bitmap) state[0], (JoinPoint) state[1]);
    }
}
