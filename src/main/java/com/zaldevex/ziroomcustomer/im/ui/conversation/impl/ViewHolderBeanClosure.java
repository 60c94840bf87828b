/*
 * Holds an adapter, a view holder, a UserInfo and a join point as around-advice state. When the
 * advice proceeds, run casts each slot and calls PhoneExtMessageAdapter.handleHeadLongClick, then
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import com.zaldevex.ziroomcustomer.im.bean.UserInfo;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderBeanClosure extends AroundClosure {
    public ViewHolderBeanClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhoneExtMessageAdapter.handleHeadLongClick((PhoneExtMessageAdapter) state[0], (MessageAdapter.ViewHolder) state[1], (UserInfo) state[2], (JoinPoint) state[3]);
        return null;
    }
}
