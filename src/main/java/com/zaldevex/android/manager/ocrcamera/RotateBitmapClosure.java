/*
 * Lets around advice proceed into PhotoUtils.rotateBitmap; PhotoUtils.rotaingImageView packs
 * {boxed angle, bitmap, joinPoint}, and run unboxes the angle and returns the rotated Bitmap.
 */
package com.zaldevex.android.manager.ocrcamera;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RotateBitmapClosure extends AroundClosure {
    public RotateBitmapClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PhotoUtils.rotateBitmap(Conversions.intValue(state[0]), (Bitmap) state[1], (JoinPoint) state[2]);
    }
}
