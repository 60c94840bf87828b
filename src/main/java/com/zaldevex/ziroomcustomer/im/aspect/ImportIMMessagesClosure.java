/*
 * An around-advice closure. On proceed, it calls MessageServerImpl.importIMMessagesBody with the
 * captured instance, string, list and join point, and returns null to the advice.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImportIMMessagesClosure extends AroundClosure {
    public ImportIMMessagesClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageServerImpl.importIMMessagesBody((MessageServerImpl) state[0], (String) state[1], (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
