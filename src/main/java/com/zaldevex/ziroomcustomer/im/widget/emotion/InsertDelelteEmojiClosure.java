/*
 * Carries the list captured by SmallEmojiDataParse.insertDelelteEmoji and runs
 * insertDelelteEmojiBody on it when the closure is run.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around-advice closure that runs the original body of SmallEmojiDataParse.insertDelelteEmoji. */
public class InsertDelelteEmojiClosure extends AroundClosure {
    public InsertDelelteEmojiClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body edits the list in place, so returning null loses nothing.
        SmallEmojiDataParse.insertDelelteEmojiBody((List) state[0], (JoinPoint) state[1]);
        return null;
    }
}
