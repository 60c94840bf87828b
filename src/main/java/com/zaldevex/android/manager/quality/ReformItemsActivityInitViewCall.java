/*
 * Replays ReformItemsActivity.initViewBody on the captured activity and JoinPoint, then returns
 * null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ReformItemsActivityInitViewCall extends AroundClosure {

    public ReformItemsActivityInitViewCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the state slots are used, with the activity first and the JoinPoint second.
        ReformItemsActivity.initViewBody((ReformItemsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
