package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around-advice closure that runs the original body with the indicators view and its join point. */
public class HorizontalEmojiIndicatorsEClosure extends AroundClosure {
    public HorizontalEmojiIndicatorsEClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null because the body is void and around advice must still return an Object.
        HorizontalEmojiIndicators.scrollToCurrentBody((HorizontalEmojiIndicators) state[0], (JoinPoint) state[1]);
        return null;
    }
}
