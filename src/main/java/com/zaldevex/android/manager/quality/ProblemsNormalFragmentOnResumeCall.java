/*
 * Replays ProblemsNormalFragment.onResumeBody on the captured fragment and JoinPoint, then returns
 * null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ProblemsNormalFragmentOnResumeCall extends AroundClosure {

    public ProblemsNormalFragmentOnResumeCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the state array is read, with the fragment in slot 0 and the JoinPoint in slot 1.
        ProblemsNormalFragment.onResumeBody((ProblemsNormalFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
