/*
 * Resumes a second intercepted RangeSeekBar.Thumb call that takes a Canvas, handing the captured
 * target, canvas and join point to canvasOtherAroundBody.
 */
package com.zaldevex.android.manager.view;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of a RangeSeekBar.Thumb method. */
public class RangeSeekBarCanvasOtherAspect extends AroundClosure {
    public RangeSeekBarCanvasOtherAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads state rather than args, so the arguments are fixed when the closure is built.
        RangeSeekBar.Thumb.canvasOtherAroundBody((RangeSeekBar.Thumb) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }
}
