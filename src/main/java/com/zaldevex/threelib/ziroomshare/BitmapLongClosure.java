/*
 * Around-advice closure. When the advice proceeds, run calls ShareCenterDialog.compressBitmap with
 * the bitmap, long value and join point captured at construction.
 */
package com.zaldevex.threelib.ziroomshare;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BitmapLongClosure extends AroundClosure {
    public BitmapLongClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] holds the long in boxed form, so it is unboxed before the call.
        return ShareCenterDialog.compressBitmap((Bitmap) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
    }
}
