/*
 * Calls ProblemsNormalAdapter.ChildViewHolder.getPassLabel with the captured holder and JoinPoint,
 * passing its result straight back.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ProblemsNormalAdapterPassLabelCall extends AroundClosure {

    public ProblemsNormalAdapterPassLabelCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored; slot 0 must hold the ChildViewHolder and slot 1 the
        // JoinPoint.
        return ProblemsNormalAdapter.ChildViewHolder.getPassLabel((ProblemsNormalAdapter.ChildViewHolder) state[0], (JoinPoint) state[1]);
    }
}
