/*
 * Calls ReformItemsActivity.getEditText with the captured activity and JoinPoint, passing its
 * result back unchanged.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ReformItemsActivityGetEditTextCall extends AroundClosure {

    public ReformItemsActivityGetEditTextCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads only the state array, with the activity in slot 0 and the JoinPoint in slot 1.
        return ReformItemsActivity.getEditText((ReformItemsActivity) state[0], (JoinPoint) state[1]);
    }
}
