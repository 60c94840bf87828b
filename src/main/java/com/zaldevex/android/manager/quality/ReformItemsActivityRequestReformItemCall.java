/*
 * Replays ReformItemsActivity.requestReformItemBody with the captured activity and JoinPoint, then
 * returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ReformItemsActivityRequestReformItemCall extends AroundClosure {

    public ReformItemsActivityRequestReformItemCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored, and null is returned because run must yield an Object for
        // a call that yields nothing.
        ReformItemsActivity.requestReformItemBody((ReformItemsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
