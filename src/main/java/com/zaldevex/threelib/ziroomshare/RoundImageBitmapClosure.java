/*
 * Holds a RoundImageView, a Bitmap, a boxed int and a JoinPoint in slots 0 to 3; run unboxes slot
 * 2 with Conversions.intValue, calls RoundImageView.getRoundBitmapBody and returns its Bitmap.
 */
package com.zaldevex.threelib.ziroomshare;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class RoundImageBitmapClosure extends org.aspectj.runtime.internal.AroundClosure {
    public RoundImageBitmapClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final RoundImageView imageView = (RoundImageView) state[0];
        Bitmap bitmap = RoundImageView.getRoundBitmapBody(imageView, (Bitmap) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return bitmap;
    }
}
