/*
 * Calls ProblemsNormalAdapter.ChildViewHolder.getStandardView for the captured holder and
 * JoinPoint, passing its result straight back.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ProblemsNormalAdapterStandardViewCall extends AroundClosure {

    public ProblemsNormalAdapterStandardViewCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the state slots feed the call, with the holder in slot 0 and the JoinPoint in slot
        // 1.
        return ProblemsNormalAdapter.ChildViewHolder.getStandardView((ProblemsNormalAdapter.ChildViewHolder) state[0], (JoinPoint) state[1]);
    }
}
