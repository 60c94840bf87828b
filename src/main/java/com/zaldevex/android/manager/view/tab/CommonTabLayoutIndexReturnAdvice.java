/*
 * Replays CommonTabLayout.indexReturnAroundBody with an int argument and returns the body's
 * result.
 */
package com.zaldevex.android.manager.view.tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutIndexReturnAdvice extends AroundClosure {
    public CommonTabLayoutIndexReturnAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is unboxed as int, and the body's result goes straight back as run's return
        // value.
        return CommonTabLayout.indexReturnAroundBody((CommonTabLayout)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
    }
}
