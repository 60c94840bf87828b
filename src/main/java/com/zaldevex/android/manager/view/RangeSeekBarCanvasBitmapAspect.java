/*
 * Resumes an intercepted RangeSeekBar.Thumb call that takes a Canvas, a Bitmap and a Rect, passing
 * the captured target and those three objects to canvasBitmapAroundBody.
 */
package com.zaldevex.android.manager.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of a RangeSeekBar.Thumb method. */
public class RangeSeekBarCanvasBitmapAspect extends AroundClosure {
    public RangeSeekBarCanvasBitmapAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State must hold five entries in this order, with the join point last. A wrong type in
        // any slot throws ClassCastException.
        RangeSeekBar.Thumb.canvasBitmapAroundBody((RangeSeekBar.Thumb) state[0], (Canvas) state[1], (Bitmap) state[2], (Rect) state[3], (JoinPoint) state[4]);
        return null;
    }
}
