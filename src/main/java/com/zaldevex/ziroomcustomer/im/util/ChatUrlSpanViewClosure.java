/*
 * Around closure that passes the stored ChatUrlSpan, View and join point to
 * ChatUrlSpan.onClickBody and always returns null to the advice.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatUrlSpanViewClosure extends AroundClosure {
    public ChatUrlSpanViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatUrlSpan.onClickBody((ChatUrlSpan) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
