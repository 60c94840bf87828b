/*
 * Calls ReformItemsActivity.getCheckBox with the captured activity and JoinPoint, and returns its
 * result.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ReformItemsActivityGetCheckBoxCall extends AroundClosure {

    public ReformItemsActivityGetCheckBoxCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored; slot 0 must be the activity and slot 1 the JoinPoint.
        return ReformItemsActivity.getCheckBox((ReformItemsActivity) state[0], (JoinPoint) state[1]);
    }
}
