/*
 * Calls ProblemsNormalAdapter.ChildViewHolder.getFailLabel for the captured holder and JoinPoint,
 * returning its result unchanged.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ProblemsNormalAdapterFailLabelCall extends AroundClosure {

    public ProblemsNormalAdapterFailLabelCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args array is unused; slot 0 must hold the ChildViewHolder and slot 1 the JoinPoint.
        return ProblemsNormalAdapter.ChildViewHolder.getFailLabel((ProblemsNormalAdapter.ChildViewHolder) state[0], (JoinPoint) state[1]);
    }
}
