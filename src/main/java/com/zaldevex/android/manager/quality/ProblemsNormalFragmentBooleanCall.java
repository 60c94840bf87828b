/*
 * Replays ProblemsNormalFragment.onHiddenChangedBody with the captured fragment, boolean flag and
 * JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ProblemsNormalFragmentBooleanCall extends AroundClosure {

    public ProblemsNormalFragmentBooleanCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the flag boxed as an object, and Conversions.booleanValue unboxes it; slot
        // 0 is the fragment and slot 2 the JoinPoint.
        ProblemsNormalFragment.onHiddenChangedBody((ProblemsNormalFragment) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
