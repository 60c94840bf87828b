/*
 * Replays ProblemsNormalFragment.initDataBody on the captured fragment and JoinPoint, then returns
 * null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ProblemsNormalFragmentInitDataCall extends AroundClosure {

    public ProblemsNormalFragmentInitDataCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is unused; slot 0 must hold the fragment and slot 1 the JoinPoint.
        ProblemsNormalFragment.initDataBody((ProblemsNormalFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
