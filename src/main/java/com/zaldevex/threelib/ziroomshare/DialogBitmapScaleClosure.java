/*
 * Around-advice closure that calls ShareCenterDialog.scaleBitmap with the captured dialog, bitmap,
 * two floats, an int and the join point.
 */
package com.zaldevex.threelib.ziroomshare;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DialogBitmapScaleClosure extends AroundClosure {
    public DialogBitmapScaleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 2 and 3 are unboxed to float and slot 4 is unboxed to int before the call.
        return ShareCenterDialog.scaleBitmap((ShareCenterDialog) state[0], (Bitmap) state[1], Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
    }
}
