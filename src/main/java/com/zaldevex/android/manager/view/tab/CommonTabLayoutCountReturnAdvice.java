/*
 * Replays CommonTabLayout.countReturnAroundBody with the captured layout and JoinPoint, and hands
 * its int result back.
 */
package com.zaldevex.android.manager.view.tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutCountReturnAdvice extends AroundClosure {
    public CommonTabLayoutCountReturnAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's int result is boxed by Conversions.intObject, because run must return an
        // Object.
        return Conversions.intObject(CommonTabLayout.countReturnAroundBody((CommonTabLayout)state[0], (JoinPoint)state[1]));
    }
}
