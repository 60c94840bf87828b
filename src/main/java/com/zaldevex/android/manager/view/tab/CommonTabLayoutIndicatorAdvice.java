/*
 * Replays the static indicatorAroundBody of CommonTabLayout.TabIndicatorHelper from five slots: a
 * helper instance, a boxed float, two TabEntry values and the JoinPoint.
 */
package com.zaldevex.android.manager.view.tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around-closure that runs a woven CommonTabLayout.TabIndicatorHelper method body. */
public class CommonTabLayoutIndicatorAdvice extends AroundClosure {
    public CommonTabLayoutIndicatorAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two TabEntry values in slots 2 and 3 are passed in stored order, after the float
        // from slot 1, and the body's result is returned to the advice.
        return CommonTabLayout.TabIndicatorHelper.indicatorAroundBody((CommonTabLayout.TabIndicatorHelper)state[0], Conversions.floatValue(state[1]), (CommonTabLayout.TabEntry)state[2], (CommonTabLayout.TabEntry)state[3], (JoinPoint)state[4]);
    }
}
