package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around-advice closure that runs the original body and returns its result. */
public class HorizontalEmojiIndicatorsBClosure extends AroundClosure {
    public HorizontalEmojiIndicatorsBClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result passes straight through as an Object, so the advised caller must cast
        // it back.
        return HorizontalEmojiIndicators.getCurrentTabBody((HorizontalEmojiIndicators) state[0], (JoinPoint) state[1]);
    }
}
