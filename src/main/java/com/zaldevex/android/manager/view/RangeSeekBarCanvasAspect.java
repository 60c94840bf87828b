/*
 * Resumes an intercepted RangeSeekBar.Thumb call that takes a Canvas, forwarding the captured
 * target, canvas and join point to canvasAroundBody.
 */
package com.zaldevex.android.manager.view;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of a RangeSeekBar.Thumb method. */
public class RangeSeekBarCanvasAspect extends AroundClosure {
    public RangeSeekBarCanvasAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args passed to run are unused, so only the constructor's state counts.
        RangeSeekBar.Thumb.canvasAroundBody((RangeSeekBar.Thumb) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }
}
