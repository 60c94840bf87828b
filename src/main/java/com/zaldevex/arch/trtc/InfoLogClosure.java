/*
 * Lets TraceAspect proceed into TRTCLogger.emitInfo. run reads tag, message and join point from
 * the state array in the order i stores them, and returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 环绕通知闭包，执行 TRTCLogger.i 的原方法体
public class InfoLogClosure extends AroundClosure {
    public InfoLogClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLogger.emitInfo((String) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
