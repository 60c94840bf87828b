/*
 * Replays CommonTabLayout.selectAroundBody from three slots: the layout, a boxed int and the
 * JoinPoint.
 */
package com.zaldevex.android.manager.view.tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutSelectAdvice extends AroundClosure {
    public CommonTabLayoutSelectAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // Slot 1 is unboxed by Conversions.intValue before reaching the body.
        CommonTabLayout.selectAroundBody((CommonTabLayout)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
