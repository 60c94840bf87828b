/*
 * Holds the handler, context, message and join point for TraceAspect's around advice, and when run
 * uses only the stored state, calls PushMsgHandler.handleMessageImpl and returns null.
 */
package com.zaldevex.android.manager.push.pushmodule;

import android.content.Context;

import com.zaldevex.pushlib.bean.ZMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ自动生成
 */

public class HandleMessageClosure extends AroundClosure {
    public HandleMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushMsgHandler.handleMessageImpl((PushMsgHandler) state[0], (Context) state[1], (ZMessage) state[2], (JoinPoint) state[3]);
        return null;
    }
}
