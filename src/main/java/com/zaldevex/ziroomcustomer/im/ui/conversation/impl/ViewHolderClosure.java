/*
 * Stores an adapter, a view holder and a join point. run passes them to
 * PhoneExtMessageAdapter.handleHeadClick, ignores its own arguments and returns null to the
 * advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderClosure extends AroundClosure {
    public ViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhoneExtMessageAdapter.handleHeadClick((PhoneExtMessageAdapter) state[0], (MessageAdapter.ViewHolder) state[1], (JoinPoint) state[2]);
        return null;
    }
}
