/*
 * Carries the list captured by SmallEmojiDataParse.insertNullEmoji and runs insertNullEmojiBody on
 * it when the closure is run.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around-advice closure that runs the original body of SmallEmojiDataParse.insertNullEmoji. */
public class InsertNullEmojiClosure extends AroundClosure {
    public InsertNullEmojiClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The list is padded in place; null stands for the void result.
        SmallEmojiDataParse.insertNullEmojiBody((List) state[0], (JoinPoint) state[1]);
        return null;
    }
}
