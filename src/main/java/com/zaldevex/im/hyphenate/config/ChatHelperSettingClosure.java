/*
 * Closure for ExecutionAspect's around advice. run casts the captured state in the order
 * ChatManager2, IMMessage, IMMessage.Status2, join point, and passes them to
 * ChatManager2.updateMessageStatusInternal, returning null.
 */
package com.zaldevex.im.hyphenate.config;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatHelperSettingClosure extends AroundClosure {
    public ChatHelperSettingClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatManager2.updateMessageStatusInternal((ChatManager2) state[0], (IMMessage) state[1], (IMMessage.Status2) state[2], (JoinPoint) state[3]);
        return null;
    }
}
