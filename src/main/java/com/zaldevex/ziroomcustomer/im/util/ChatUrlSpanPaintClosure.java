/*
 * Around closure that unpacks a ChatUrlSpan, a TextPaint and the join point from its stored state,
 * calls ChatUrlSpan.updateDrawStateBody, and always returns null.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.text.TextPaint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatUrlSpanPaintClosure extends AroundClosure {
    public ChatUrlSpanPaintClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatUrlSpan.updateDrawStateBody((ChatUrlSpan) state[0], (TextPaint) state[1], (JoinPoint) state[2]);
        return null;
    }
}
