/*
 * Replays ReformItemsActivity.onClickBody with the captured activity, clicked View and JoinPoint,
 * then returns null.
 */
package com.zaldevex.android.manager.quality;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ReformItemsActivityViewCall extends AroundClosure {

    public ReformItemsActivityViewCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots are activity, View and JoinPoint in that order; the args parameter is
        // ignored.
        ReformItemsActivity.onClickBody((ReformItemsActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
