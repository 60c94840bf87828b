/*
 * Forwards to ProblemsNormalAdapter.getContext with the captured adapter and JoinPoint, and
 * returns whatever that call returns.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ProblemsNormalAdapterCallWithJoinPoint extends AroundClosure {

    public ProblemsNormalAdapterCallWithJoinPoint(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the two state slots feed the call; the args array passed to run is never read.
        return ProblemsNormalAdapter.getContext((ProblemsNormalAdapter) state[0], (JoinPoint) state[1]);
    }
}
