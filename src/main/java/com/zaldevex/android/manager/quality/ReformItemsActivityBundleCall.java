/*
 * Replays ReformItemsActivity.onCreateBody with the captured activity, Bundle and JoinPoint, then
 * returns null.
 */
package com.zaldevex.android.manager.quality;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ReformItemsActivityBundleCall extends AroundClosure {

    public ReformItemsActivityBundleCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots are activity, Bundle and JoinPoint in that order; the args parameter is
        // ignored.
        ReformItemsActivity.onCreateBody((ReformItemsActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
