/*
 * Replays CommonTabLayout.intPairAroundBody from four slots: the layout, two boxed ints and the
 * JoinPoint.
 */
package com.zaldevex.android.manager.view.tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutIntPairAdvice extends AroundClosure {
    public CommonTabLayoutIntPairAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two ints are unboxed from slots 1 and 2 in order, and slot 3 must be the JoinPoint.
        CommonTabLayout.intPairAroundBody((CommonTabLayout)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
