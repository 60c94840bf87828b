/*
 * Lets the around advice run the body of EMListenerImplAspect.addMessageStatusListener. run takes
 * the message (slot 0), status listener (slot 1) and join point (slot 2) from the captured state,
 * in the order addMessageStatusListener stores them, and calls setMessageStatusCallback.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.EMMessage;
import com.zaldevex.ziroomcustomer.im.message.MessageStatusListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddMessageStatusListenerClosure extends AroundClosure {
    public AddMessageStatusListenerClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        EMListenerImplAspect.setMessageStatusCallback((EMMessage) objArr2[0], (MessageStatusListener) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
