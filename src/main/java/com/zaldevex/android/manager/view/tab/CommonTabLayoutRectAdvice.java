/*
 * Replays CommonTabLayout.rectAroundBody from six slots: the layout, four boxed floats and the
 * JoinPoint.
 */
package com.zaldevex.android.manager.view.tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutRectAdvice extends AroundClosure {
    public CommonTabLayoutRectAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // Slots 1 through 4 are unboxed as floats in stored order, so reordering the state array
        // reorders the body's four float parameters.
        CommonTabLayout.rectAroundBody((CommonTabLayout)state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), Conversions.floatValue(state[4]), (JoinPoint)state[5]);
        return null;
    }
}
