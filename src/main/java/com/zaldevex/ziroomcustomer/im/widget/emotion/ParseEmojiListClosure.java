/*
 * Carries the context captured by SmallEmojiDataParse.parseEmojiList and runs loadEmojiList with
 * it, returning the emoticon group to the advice.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around-advice closure that runs the original body of SmallEmojiDataParse.parseEmojiList. */
public class ParseEmojiListClosure extends AroundClosure {
    public ParseEmojiListClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the context and slot 1 the join point.
        return SmallEmojiDataParse.loadEmojiList((Context) state[0], (JoinPoint) state[1]);
    }
}
