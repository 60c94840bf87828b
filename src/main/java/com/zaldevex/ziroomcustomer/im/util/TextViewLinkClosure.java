/*
 * Closure built by SpannableUtil.addInnerLink. Its state holds the TextView, the message, the
 * boxed color, the boxed underline flag, the callback and the JoinPoint, in that order. run
 * unboxes the primitives and returns the builder produced by SpannableUtil.wrapUrlSpans, so the
 * advice receives that text.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.widget.TextView;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TextViewLinkClosure extends AroundClosure {

    public TextViewLinkClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TextView contentView = (TextView) state[0];
        IMMessage message = (IMMessage) state[1];
        int color = Conversions.intValue(state[2]);
        boolean linkUnderLine = Conversions.booleanValue(state[3]);
        SpannableUtil.LinkCallback callback = (SpannableUtil.LinkCallback) state[4];
        JoinPoint linkClosureAndJoinPoint = (JoinPoint) state[5];
        return SpannableUtil.wrapUrlSpans(contentView, message, color, linkUnderLine, callback, linkClosureAndJoinPoint);
    }
}
