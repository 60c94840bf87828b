/*
 * Closure for an AspectJ around advice. Its run method casts slot 1 to an Android Uri and calls
 * MessageAdapter$5.resetProgressOnStart with the instance and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;

public class MessageAdapter5UriClosure extends org.aspectj.runtime.internal.AroundClosure {
    public MessageAdapter5UriClosure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$5.resetProgressOnStart(((MessageAdapter$5) state[0]), ((Uri) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
