/*
 * Replays CommonTabLayout.initAroundBody with the captured layout and JoinPoint.
 */
package com.zaldevex.android.manager.view.tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutInitAdvice extends AroundClosure {
    public CommonTabLayoutInitAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is cast to CommonTabLayout and slot 1 to JoinPoint; null follows because the body
        // returns nothing.
        CommonTabLayout.initAroundBody((CommonTabLayout)state[0], (JoinPoint)state[1]);
        return null;
    }
}
