/*
 * An around-advice closure that forwards the captured instance, string, list and join point to
 * MessageServerImpl.deleteMessagesOnDisk. Here the string slot comes before the list.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteMessagesOnDiskClosure extends AroundClosure {
    public DeleteMessagesOnDiskClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageServerImpl.deleteMessagesOnDisk((MessageServerImpl) state[0], (String) state[1], (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
