/*
 * Replays CommonTabLayout.viewAroundBody from four slots: the layout, a boxed int, a View and the
 * JoinPoint.
 */
package com.zaldevex.android.manager.view.tab;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutViewAdvice extends AroundClosure {
    public CommonTabLayoutViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int in slot 1 is unboxed and the View in slot 2 is cast, so they must be stored in
        // that order.
        CommonTabLayout.viewAroundBody((CommonTabLayout)state[0], Conversions.intValue(state[1]), (View)state[2], (JoinPoint)state[3]);
        return null;
    }
}
