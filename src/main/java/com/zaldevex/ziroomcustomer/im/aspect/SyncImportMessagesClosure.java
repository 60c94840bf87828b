/*
 * An around-advice closure that calls MessageServerImpl.syncImportMessages with the captured
 * instance, a string, two lists and the join point, in that slot order.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SyncImportMessagesClosure extends AroundClosure {
    public SyncImportMessagesClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageServerImpl.syncImportMessages((MessageServerImpl) state[0], (String) state[1], (List) state[2], (List) state[3], (JoinPoint) state[4]);
        return null;
    }
}
