/*
 * Replays CommonTabLayout.indexAroundBody from three slots: the layout, a boxed int and the
 * JoinPoint.
 */
package com.zaldevex.android.manager.view.tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutIndexAdvice extends AroundClosure {
    public CommonTabLayoutIndexAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // Conversions.intValue unboxes slot 1 into the primitive int the body takes.
        CommonTabLayout.indexAroundBody((CommonTabLayout)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
