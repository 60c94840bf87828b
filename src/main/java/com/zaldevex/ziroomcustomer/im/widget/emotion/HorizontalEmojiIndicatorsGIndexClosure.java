/*
 * Replays an intercepted getTabWidth call on HorizontalEmojiIndicators from captured state.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/* Around-advice closure that runs the original body and boxes its int result. */
public class HorizontalEmojiIndicatorsGIndexClosure extends AroundClosure {
    public HorizontalEmojiIndicatorsGIndexClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return an Object, so the int width is boxed with Conversions.intObject before
        // it goes back to the advice.
        return Conversions.intObject(HorizontalEmojiIndicators.getTabWidthBody((HorizontalEmojiIndicators) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
