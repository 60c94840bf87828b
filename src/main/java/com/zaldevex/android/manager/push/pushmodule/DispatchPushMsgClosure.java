/*
 * Holds the handler, context, message and join point for TraceAspect's around advice, and when run
 * ignores its args parameter, passes the stored values in that order to
 * PushMsgHandler.dispatchPushMsgImpl and returns null.
 */
package com.zaldevex.android.manager.push.pushmodule;

import android.content.Context;

import com.zaldevex.pushlib.bean.ZMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ自动生成
 */

public class DispatchPushMsgClosure extends AroundClosure {
    public DispatchPushMsgClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushMsgHandler.dispatchPushMsgImpl((PushMsgHandler) state[0], (Context) state[1], (ZMessage) state[2], (JoinPoint) state[3]);
        return null;
    }
}
