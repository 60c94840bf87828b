/*
 * On proceed, run ignores its args and rebuilds the call from captured state: slot 0 the callback,
 * slot 1 a boxed int unboxed by Conversions.intValue, slot 2 the Uri and slot 3 the join point,
 * all passed to sendVoice.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure for the advised voice send callback.
 */
public class ChatActivity11UriAction extends AroundClosure {
    public ChatActivity11UriAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.AnonymousClass11.sendVoice((BaseChatUIActivity.AnonymousClass11)state[0], Conversions.intValue(state[1]), (Uri)state[2], (JoinPoint)state[3]);
        return null;
    }
}
