/*
 * Carries onTextLinkClick's five-slot state: adapter, text view holder, original text, link and
 * join point. run casts each slot in that order, calls textLinkClickAdvice and returns null
 * because that body is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TextLinkClickClosure extends AroundClosure {
    public TextLinkClickClosure(Object[] arguments) {
        super(arguments);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        DefaultExtMessageAdapter.textLinkClickAdvice((DefaultExtMessageAdapter) this.state[0], (MessageAdapter.TextViewHolder) this.state[1], (String) this.state[2], (String) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
