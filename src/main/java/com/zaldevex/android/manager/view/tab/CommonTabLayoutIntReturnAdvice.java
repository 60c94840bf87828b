/*
 * Replays CommonTabLayout.intReturnAroundBody with an int argument and returns the body's result.
 */
package com.zaldevex.android.manager.view.tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutIntReturnAdvice extends AroundClosure {
    public CommonTabLayoutIntReturnAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // Slot 1 is unboxed as int, and whatever the body returns goes straight back to the
        // advice.
        return CommonTabLayout.intReturnAroundBody((CommonTabLayout)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
    }
}
