/*
 * Carries TRTCLogger's listener-forwarding step through the trace aspect. run ignores its argument
 * array and passes the stored level, tag, message and join point to deliverToDelegate, then
 * returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 环绕通知闭包，执行 TRTCLogger 日志回调的原方法体
public class CallbackLogClosure extends AroundClosure {
    public CallbackLogClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLogger.deliverToDelegate((String) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
