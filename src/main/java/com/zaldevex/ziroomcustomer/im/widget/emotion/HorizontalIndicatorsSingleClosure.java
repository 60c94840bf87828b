/*
 * Same closure pattern for the single-index update: run unpacks the indicators view, one boxed
 * index and the join point from state, passes them to HorizontalEmojiIndicators.updateIndicators
 * and returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HorizontalIndicatorsSingleClosure extends AroundClosure {
    public HorizontalIndicatorsSingleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        HorizontalEmojiIndicators indicators = (HorizontalEmojiIndicators) this.state[0];
        int index = Conversions.intValue(this.state[1]);
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        HorizontalEmojiIndicators.updateIndicators(indicators, index, joinPoint);
        return null;
    }
}
