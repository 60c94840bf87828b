/*
 * Replays CommonTabLayout.intAroundBody from three slots: the layout, a boxed int and the
 * JoinPoint.
 */
package com.zaldevex.android.manager.view.tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutIntAdvice extends AroundClosure {
    public CommonTabLayoutIntAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // Conversions.intValue unboxes slot 1 before the call.
        CommonTabLayout.intAroundBody((CommonTabLayout)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
