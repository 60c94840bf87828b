/*
 * Replays TakeVideoActivity.onClickBody with the captured activity, View and JoinPoint, then
 * returns null.
 */
package com.zaldevex.android.manager.quality;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class TakeVideoActivityOnClickCall extends AroundClosure {

    public TakeVideoActivityOnClickCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the state array is read, with the activity first, the View second and the JoinPoint
        // last.
        TakeVideoActivity.onClickBody((TakeVideoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
