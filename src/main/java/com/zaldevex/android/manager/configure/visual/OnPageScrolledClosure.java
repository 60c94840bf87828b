/*
 * Around-advice closure that calls CycleViewPager.ignoreScroll with the pager, an int, a float,
 * another int and the JoinPoint, all unpacked from its state.
 */
package com.zaldevex.android.manager.configure.visual;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class OnPageScrolledClosure extends AroundClosure {


    public OnPageScrolledClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CycleViewPager.ignoreScroll((CycleViewPager) state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        // Returns null, so no value goes back.
        return null;
    }
}
