/*
 * Lets around advice proceed into PushImMsgProcessor.handleMessageRole, unpacking processor, push
 * model, role and join point from state slots 0 to 3.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import com.gallera.im.model.ImMsgPushModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RoleClosure extends AroundClosure {
    public RoleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushImMsgProcessor.handleMessageRole((PushImMsgProcessor)state[0], (ImMsgPushModel)state[1], (ImMsgPushModel.IMessagePushRole)state[2], (JoinPoint)state[3]);
        // The target returns void, so the advice receives null.
        return null;
    }
}
