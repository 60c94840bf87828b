/*
 * Lets TraceAspect proceed into TRTCLogger.emitError. run reads tag, message and join point from
 * the state array in the order e stores them, and returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 环绕通知闭包，执行 TRTCLogger.e 的原方法体
public class ErrorLogClosure extends AroundClosure {
    public ErrorLogClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLogger.emitError((String) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
