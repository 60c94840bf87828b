/*
 * Replays MessageAdapter.bindTextView with the adapter, target TextView, message and join point
 * captured in the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.widget.TextView;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TextViewBindInvoker extends AroundClosure {
    public TextViewBindInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The view comes before the message here.
        MessageAdapter.bindTextView((MessageAdapter) this.state[0], (TextView) this.state[1], (IMMessage) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
