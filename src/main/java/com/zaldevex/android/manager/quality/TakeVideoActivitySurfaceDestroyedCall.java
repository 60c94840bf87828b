/*
 * Replays TakeVideoActivity.surfaceDestroyed with the captured activity, SurfaceHolder and
 * JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.quality;

import android.view.SurfaceHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class TakeVideoActivitySurfaceDestroyedCall extends AroundClosure {

    public TakeVideoActivitySurfaceDestroyedCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads only the state array, with the activity in slot 0, the holder in slot 1 and the
        // JoinPoint in slot 2.
        TakeVideoActivity.surfaceDestroyed((TakeVideoActivity) state[0], (SurfaceHolder) state[1], (JoinPoint) state[2]);
        return null;
    }
}
