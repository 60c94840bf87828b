/*
 * Lets the around advice run the body of EMListenerImplAspect.addMessageListener: run takes the
 * listener (slot 0) and join point (slot 1) from the captured state and passes them to
 * addMessageListenerInternal.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.chat.MessageListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddMessageListenerClosure extends AroundClosure {
    public AddMessageListenerClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        EMListenerImplAspect.addMessageListenerInternal((MessageListener) objArr2[0], (JoinPoint) objArr2[1]);
        return null;
    }
}
