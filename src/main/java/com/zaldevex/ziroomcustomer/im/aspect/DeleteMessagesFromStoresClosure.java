/*
 * An around-advice closure that forwards the captured instance, list, string and join point to
 * MessageServerImpl.deleteMessagesFromStores. The cast is to a raw List, so element types are not
 * checked here.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteMessagesFromStoresClosure extends AroundClosure {
    public DeleteMessagesFromStoresClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageServerImpl.deleteMessagesFromStores((MessageServerImpl) state[0], (List) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
