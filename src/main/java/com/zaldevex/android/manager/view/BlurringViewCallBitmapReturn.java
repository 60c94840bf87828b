/*
 * Around-closure that lets AspectJ advice proceed into BlurringView.blurBitmap. run ignores its
 * args and reads the receiver, Bitmap, boxed int and JoinPoint from state slots 0 to 3, unboxing
 * slot 2, and returns the call's result.
 */
package com.zaldevex.android.manager.view;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;

public class BlurringViewCallBitmapReturn extends org.aspectj.runtime.internal.AroundClosure {
    public BlurringViewCallBitmapReturn(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BlurringView.blurBitmap((BlurringView) state[0], (Bitmap) state[1],
                                       org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
