/*
 * Closure built by SpannableUtil.addPhoneLink. run reads six slots in the order that method packs
 * them: content, builder, boxed flag, boxed color, callback and JoinPoint. It returns whatever
 * SpannableUtil.addPhoneSpans gives back.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.text.SpannableStringBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhoneLinkClosure extends AroundClosure {

    public PhoneLinkClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        String content = (String) state[0];
        SpannableStringBuilder spannable = (SpannableStringBuilder) state[1];
        // Conversions.booleanValue unboxes the Boolean stored from openPhoneLink.
        boolean openPhoneLink = Conversions.booleanValue(state[2]);
        int color = Conversions.intValue(state[3]);
        SpannableUtil.LinkCallback callback = (SpannableUtil.LinkCallback) state[4];
        JoinPoint linkClosureAndJoinPoint = (JoinPoint) state[5];
        return SpannableUtil.addPhoneSpans(content, spannable, openPhoneLink, color, callback, linkClosureAndJoinPoint);
    }
}
