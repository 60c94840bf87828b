/*
 * Replays IndicatorHelper.showTooShortView for around advice, as IndicatorHelper.tooShort builds
 * it, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExtAroundClosure extends AroundClosure {
    public ExtAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is the helper then the join point.
        IndicatorHelper.showTooShortView((IndicatorHelper) state[0], (JoinPoint) state[1]);
        return null;
    }
}
