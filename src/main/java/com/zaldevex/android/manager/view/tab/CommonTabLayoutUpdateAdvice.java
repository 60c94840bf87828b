/*
 * Replays CommonTabLayout.updateAroundBody with the captured layout and JoinPoint.
 */
package com.zaldevex.android.manager.view.tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutUpdateAdvice extends AroundClosure {
    public CommonTabLayoutUpdateAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only slots 0 and 1 are read; the closure returns null after the body finishes.
        CommonTabLayout.updateAroundBody((CommonTabLayout)state[0], (JoinPoint)state[1]);
        return null;
    }
}
