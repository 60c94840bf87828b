/*
 * Lets the around advice run EMListenerImplAspect.addChatListeners. Its state holds only the join
 * point, because registerEMMessageListener takes no arguments.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterMessageListenerClosure extends AroundClosure {
    public RegisterMessageListenerClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        EMListenerImplAspect.addChatListeners((JoinPoint) this.state[0]);
        return null;
    }
}
