/*
 * Calls ReformItemsActivity.getAreas with the captured activity and JoinPoint, passing its result
 * straight back.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ReformItemsActivityGetAreasCall extends AroundClosure {

    public ReformItemsActivityGetAreasCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the state slots are read, with the activity in slot 0 and the JoinPoint in slot 1.
        return ReformItemsActivity.getAreas((ReformItemsActivity) state[0], (JoinPoint) state[1]);
    }
}
