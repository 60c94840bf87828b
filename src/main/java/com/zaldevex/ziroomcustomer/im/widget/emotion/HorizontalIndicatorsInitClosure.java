/*
 * An around-advice closure that calls HorizontalEmojiIndicators.initAdvice with the captured
 * indicator view and join point and returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;

public class HorizontalIndicatorsInitClosure extends org.aspectj.runtime.internal.AroundClosure {
    public HorizontalIndicatorsInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HorizontalEmojiIndicators.initAdvice((HorizontalEmojiIndicators) state[0], (JoinPoint) state[1]);
        return null;
    }
}
