/*
 * Lets around advice proceed into MessageAdapter.refreshAdapter_aroundBody with the adapter in
 * state slot 0 and the join point in slot 1.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageAdapterAdvice extends AroundClosure {
    public MessageAdapterAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter.refreshAdapter_aroundBody((MessageAdapter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
