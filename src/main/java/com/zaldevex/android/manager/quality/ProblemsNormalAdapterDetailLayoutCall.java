/*
 * Calls ProblemsNormalAdapter.ChildViewHolder.getDetailLayout for the captured holder and
 * JoinPoint, returning its result to the advice.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ProblemsNormalAdapterDetailLayoutCall extends AroundClosure {

    public ProblemsNormalAdapterDetailLayoutCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be a ChildViewHolder and slot 1 the JoinPoint; the args parameter plays no
        // part.
        return ProblemsNormalAdapter.ChildViewHolder.getDetailLayout((ProblemsNormalAdapter.ChildViewHolder) state[0], (JoinPoint) state[1]);
    }
}
