/*
 * Replays CommonTabLayout.floatPairAroundBody from five slots: the layout, a boxed int, two boxed
 * floats and the JoinPoint.
 */
package com.zaldevex.android.manager.view.tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutFloatPairAdvice extends AroundClosure {
    public CommonTabLayoutFloatPairAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // Slot 1 is unboxed as int and slots 2 and 3 as floats, so the int must come first in the
        // state array.
        CommonTabLayout.floatPairAroundBody((CommonTabLayout)state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), (JoinPoint)state[4]);
        return null;
    }
}
