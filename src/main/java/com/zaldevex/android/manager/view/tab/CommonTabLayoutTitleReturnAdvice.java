/*
 * Replays CommonTabLayout.titleReturnAroundBody with an int argument and returns the body's
 * result.
 */
package com.zaldevex.android.manager.view.tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutTitleReturnAdvice extends AroundClosure {
    public CommonTabLayoutTitleReturnAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // The int in slot 1 is unboxed, and the body's result is handed back unchanged.
        return CommonTabLayout.titleReturnAroundBody((CommonTabLayout)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
    }
}
