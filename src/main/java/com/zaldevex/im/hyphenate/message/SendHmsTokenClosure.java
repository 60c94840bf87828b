/*
 * Reads the client, appid, token and join point from its stored state at fixed indices, calls the
 * real push-token upload body and returns null.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendHmsTokenClosure extends AroundClosure {

    public SendHmsTokenClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        EMClientImpl.sendHMSPushTokenToServerBody((EMClientImpl) objArr2[0],  (String) objArr2[1],(String) objArr2[2], (JoinPoint) objArr2[3]);
        return null;
    }
}
