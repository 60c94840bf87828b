/*
 * Replays TakeVideoActivity.onDestroyBody on the captured activity and JoinPoint, then returns
 * null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class TakeVideoActivityOnDestroyCall extends AroundClosure {

    public TakeVideoActivityOnDestroyCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored; slot 0 must be the activity and slot 1 the JoinPoint.
        TakeVideoActivity.onDestroyBody((TakeVideoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
