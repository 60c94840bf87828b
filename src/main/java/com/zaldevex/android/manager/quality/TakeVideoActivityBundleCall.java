/*
 * Replays TakeVideoActivity.onCreateBody with the captured activity, Bundle and JoinPoint, then
 * returns null.
 */
package com.zaldevex.android.manager.quality;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class TakeVideoActivityBundleCall extends AroundClosure {

    public TakeVideoActivityBundleCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots are activity, Bundle and JoinPoint; a wrong type in any slot throws
        // ClassCastException.
        TakeVideoActivity.onCreateBody((TakeVideoActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
