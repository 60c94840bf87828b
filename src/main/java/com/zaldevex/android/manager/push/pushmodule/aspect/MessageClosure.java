/*
 * Lets around advice proceed into PushImMsgProcessor.checkMessage, unpacking processor, push model
 * and join point from the state array by position.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import com.gallera.im.model.ImMsgPushModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessageClosure extends AroundClosure {
    public MessageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        boolean checked = PushImMsgProcessor.checkMessage((PushImMsgProcessor)state[0], (ImMsgPushModel)state[1], (JoinPoint)state[2]);
        // The boolean is boxed because run must return an Object.
        return Conversions.booleanObject(checked);
    }
}
