/*
 * Keeps an adapter, a text view holder, two strings and a join point. run passes them in slot
 * order to PhoneExtMessageAdapter.handleTextLinkClick, so the two strings must stay in their
 * original order.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TextViewHolderClosure extends AroundClosure {
    public TextViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhoneExtMessageAdapter.handleTextLinkClick((PhoneExtMessageAdapter) state[0], (MessageAdapter.TextViewHolder) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
