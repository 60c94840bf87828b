/*
 * Calls ProblemsNormalAdapter.ChildViewHolder.getProofView for the captured holder and JoinPoint,
 * returning its result unchanged.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ProblemsNormalAdapterProofViewCall extends AroundClosure {

    public ProblemsNormalAdapterProofViewCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads only the state array, with the holder in slot 0 and the JoinPoint in slot 1, so
        // the cast order must match.
        return ProblemsNormalAdapter.ChildViewHolder.getProofView((ProblemsNormalAdapter.ChildViewHolder) state[0], (JoinPoint) state[1]);
    }
}
