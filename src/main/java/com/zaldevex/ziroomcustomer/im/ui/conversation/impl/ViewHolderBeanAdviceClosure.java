/*
 * Lets around advice run the intercepted headLongClickAdvice call by unpacking a stored array into
 * adapter, view holder, user info and join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import com.zaldevex.ziroomcustomer.im.bean.UserInfo;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the body of DefaultExtMessageAdapter's headLongClickAdvice inside around advice.
 */
public class ViewHolderBeanAdviceClosure extends AroundClosure {
    public ViewHolderBeanAdviceClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Reads the constructor's array rather than os, and returns null regardless of the call's
        // outcome.
        DefaultExtMessageAdapter.headLongClickAdvice((DefaultExtMessageAdapter) state[0],
                (MessageAdapter.ViewHolder) state[1], (UserInfo) state[2], (JoinPoint) state[3]);
        return null;
    }
}
