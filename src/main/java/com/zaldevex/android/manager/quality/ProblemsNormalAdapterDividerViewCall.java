/*
 * Calls ProblemsNormalAdapter.ChildViewHolder.getDividerView with the captured holder and
 * JoinPoint, passing its result straight back.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ProblemsNormalAdapterDividerViewCall extends AroundClosure {

    public ProblemsNormalAdapterDividerViewCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads only the state array built at construction, with the holder in slot 0 and the
        // JoinPoint in slot 1.
        return ProblemsNormalAdapter.ChildViewHolder.getDividerView((ProblemsNormalAdapter.ChildViewHolder) state[0], (JoinPoint) state[1]);
    }
}
