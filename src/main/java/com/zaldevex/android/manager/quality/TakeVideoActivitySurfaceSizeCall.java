/*
 * Replays TakeVideoActivity.surfaceChanged with the captured activity, SurfaceHolder, three int
 * arguments and JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.quality;

import android.view.SurfaceHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class TakeVideoActivitySurfaceSizeCall extends AroundClosure {

    public TakeVideoActivitySurfaceSizeCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 2 to 4 hold the three ints boxed as objects, and each is unboxed with
        // Conversions.intValue in order; the JoinPoint sits in slot 5.
        TakeVideoActivity.surfaceChanged((TakeVideoActivity) state[0], (SurfaceHolder) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
