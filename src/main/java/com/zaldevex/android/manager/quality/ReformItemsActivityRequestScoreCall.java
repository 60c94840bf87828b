/*
 * Replays ReformItemsActivity.requestScoreBody with the captured activity and JoinPoint, then
 * returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ReformItemsActivityRequestScoreCall extends AroundClosure {

    public ReformItemsActivityRequestScoreCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must hold the activity and slot 1 the JoinPoint, or the casts throw
        // ClassCastException.
        ReformItemsActivity.requestScoreBody((ReformItemsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
