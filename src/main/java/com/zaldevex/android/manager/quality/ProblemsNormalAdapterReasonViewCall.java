/*
 * Calls ProblemsNormalAdapter.ChildViewHolder.getReasonView with the captured holder and
 * JoinPoint, and returns its result.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ProblemsNormalAdapterReasonViewCall extends AroundClosure {

    public ProblemsNormalAdapterReasonViewCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args array is never read; slot 0 must hold the holder and slot 1 the JoinPoint.
        return ProblemsNormalAdapter.ChildViewHolder.getReasonView((ProblemsNormalAdapter.ChildViewHolder) state[0], (JoinPoint) state[1]);
    }
}
