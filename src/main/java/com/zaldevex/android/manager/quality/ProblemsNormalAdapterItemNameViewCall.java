/*
 * Calls ProblemsNormalAdapter.ChildViewHolder.getItemNameView with the captured holder and
 * JoinPoint, and returns what it yields.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ProblemsNormalAdapterItemNameViewCall extends AroundClosure {

    public ProblemsNormalAdapterItemNameViewCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the state array is read, with the holder in slot 0 and the JoinPoint in slot 1.
        return ProblemsNormalAdapter.ChildViewHolder.getItemNameView((ProblemsNormalAdapter.ChildViewHolder) state[0], (JoinPoint) state[1]);
    }
}
