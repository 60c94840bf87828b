/*
 * Carries a MessageHandler and its Message so that TraceAspect's around advice can proceed into
 * handleMessageAdvice, which dispatches on the message code. The closure returns null because that
 * method is void.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import android.os.Message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleMessageClosure extends AroundClosure {
    public HandleMessageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageHandler handler = (MessageHandler) state[0];
        Message message = (Message) state[1];
        MessageHandler.handleMessageAdvice(handler, message, (JoinPoint) state[2]);
        return null;
    }
}
