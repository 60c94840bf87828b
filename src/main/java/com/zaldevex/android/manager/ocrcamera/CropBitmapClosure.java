/*
 * Lets around advice proceed into PhotoUtils.cropBitmap; PhotoUtils.ImageCrop packs activity,
 * bitmap, boxed top, left, height and the JoinPoint in that slot order, and run unboxes the three
 * ints.
 */
package com.zaldevex.android.manager.ocrcamera;

import android.app.Activity;
import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CropBitmapClosure extends AroundClosure {
    public CropBitmapClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PhotoUtils.cropBitmap((Activity) state[0], (Bitmap) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
    }
}
