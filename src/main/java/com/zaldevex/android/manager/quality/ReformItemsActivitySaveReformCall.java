/*
 * Replays ReformItemsActivity.saveReformBody with the captured activity and JoinPoint, then
 * returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ReformItemsActivitySaveReformCall extends AroundClosure {

    public ReformItemsActivitySaveReformCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args array is unused; only slot 0, the activity, and slot 1, the JoinPoint, are
        // read.
        ReformItemsActivity.saveReformBody((ReformItemsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
