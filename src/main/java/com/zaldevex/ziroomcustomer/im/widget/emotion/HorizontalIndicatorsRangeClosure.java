/*
 * Adapts an indicator update to the AspectJ AroundClosure shape. run ignores its args and unpacks
 * the indicators view, two boxed ints and the join point from the state array, in that order. It
 * passes them to HorizontalEmojiIndicators.updateIndicators and returns null rather than any
 * result.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HorizontalIndicatorsRangeClosure extends AroundClosure {
    public HorizontalIndicatorsRangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        HorizontalEmojiIndicators indicators = (HorizontalEmojiIndicators) this.state[0];
        int index = Conversions.intValue(this.state[1]);
        int start = Conversions.intValue(this.state[2]);
        JoinPoint joinPoint = (JoinPoint) this.state[3];
        HorizontalEmojiIndicators.updateIndicators(indicators, index, start, joinPoint);
        return null;
    }
}
