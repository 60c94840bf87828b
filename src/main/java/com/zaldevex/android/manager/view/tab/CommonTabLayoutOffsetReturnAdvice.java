/*
 * Replays CommonTabLayout.offsetReturnAroundBody with a float argument and returns the body's int
 * result boxed.
 */
package com.zaldevex.android.manager.view.tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutOffsetReturnAdvice extends AroundClosure {
    public CommonTabLayoutOffsetReturnAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is unboxed as float and the body's int result is boxed by intObject, since run
        // must return an Object.
        return Conversions.intObject(CommonTabLayout.offsetReturnAroundBody((CommonTabLayout)state[0], Conversions.floatValue(state[1]), (JoinPoint)state[2]));
    }
}
