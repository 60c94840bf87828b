/*
 * An around-advice closure that unboxes the int in slot 1 and passes it with the captured
 * indicator view and join point to HorizontalEmojiIndicators.selectAdvice; run returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;

public class HorizontalIndicatorsSelectClosure extends org.aspectj.runtime.internal.AroundClosure {
    public HorizontalIndicatorsSelectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HorizontalEmojiIndicators.selectAdvice((HorizontalEmojiIndicators) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
