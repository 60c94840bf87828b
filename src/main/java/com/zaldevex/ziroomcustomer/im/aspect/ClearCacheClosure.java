/*
 * Closure whose run ignores its args, passes the captured state {SessionResponse, JoinPoint} to
 * IMConversationServer.adviceUpdateConversationWithSessionResponse and returns null instead of any
 * result.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.model.response.SessionResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearCacheClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMConversationServer.adviceUpdateConversationWithSessionResponse((SessionResponse)state[0], (JoinPoint)state[1]);
        return null;
    }

    public ClearCacheClosure(Object[] args) {
        super(args);
    }
}
