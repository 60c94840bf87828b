/*
 * Replays CommonTabLayout.noArgReturnAroundBody with the captured layout and JoinPoint and returns
 * the body's result.
 */
package com.zaldevex.android.manager.view.tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutNoArgReturnAdvice extends AroundClosure {
    public CommonTabLayoutNoArgReturnAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // No unboxing is needed; the body's result is returned as it comes.
        return CommonTabLayout.noArgReturnAroundBody((CommonTabLayout)state[0], (JoinPoint)state[1]);
    }
}
