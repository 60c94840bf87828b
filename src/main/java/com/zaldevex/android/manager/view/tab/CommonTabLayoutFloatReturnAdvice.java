/*
 * Replays CommonTabLayout.floatReturnAroundBody with a float argument and returns the body's int
 * result boxed.
 */
package com.zaldevex.android.manager.view.tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutFloatReturnAdvice extends AroundClosure {
    public CommonTabLayoutFloatReturnAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // The input in slot 1 is unboxed as float, while the body's int result is boxed by
        // intObject, e.g. 3 becomes Integer 3.
        return Conversions.intObject(CommonTabLayout.floatReturnAroundBody((CommonTabLayout)state[0], Conversions.floatValue(state[1]), (JoinPoint)state[2]));
    }
}
