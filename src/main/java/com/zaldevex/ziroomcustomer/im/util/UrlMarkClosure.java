/*
 * Closure built by SpannableUtil.markTextLink. It reads the message, boxed color, callback and
 * JoinPoint from state slots 0 to 3, and returns the builder from SpannableUtil.markUrlSpans.
 */
package com.zaldevex.ziroomcustomer.im.util;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UrlMarkClosure extends AroundClosure {

    public UrlMarkClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMMessage message = (IMMessage) state[0];
        int color = Conversions.intValue(state[1]);
        SpannableUtil.LinkCallback callback = (SpannableUtil.LinkCallback) state[2];
        JoinPoint linkClosureAndJoinPoint = (JoinPoint) state[3];
        return SpannableUtil.markUrlSpans(message, color, callback,linkClosureAndJoinPoint);
    }
}
