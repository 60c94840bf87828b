/*
 * Proceeds into the static ShareMeasureHouseInvitionUtil.saveBitmap and returns its result object
 * to the advice.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class ShareMeasureHouseInvitionUtilBitmapCall extends AroundClosure {
    public ShareMeasureHouseInvitionUtilBitmapCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the Bitmap, slot 1 the String and slot 2 the JoinPoint. Nothing is unboxed
        // because every argument is a reference type.
        return ShareMeasureHouseInvitionUtil.saveBitmap(
                ((Bitmap) (state[0])),
                ((String) (state[1])),
                (JoinPoint) state[2]);
    }
}
