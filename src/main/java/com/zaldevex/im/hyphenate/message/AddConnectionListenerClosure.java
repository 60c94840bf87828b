/*
 * Lets the around advice run the body of EMListenerImplAspect.addConnectionListener: run ignores
 * its argument, takes the listener (slot 0) and join point (slot 1) from the captured state, and
 * calls addConnectionListenerInternal.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.chat.ConnectionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddConnectionListenerClosure extends AroundClosure {
    public AddConnectionListenerClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        EMListenerImplAspect.addConnectionListenerInternal((ConnectionListener) objArr2[0], (JoinPoint) objArr2[1]);
        return null;
    }
}
