package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.chat.ConnectionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for addIMConnectionListener: proceeds to addLegacyConnectionListener. The state is the
 * listener, then the join point; it returns null for a void method.
 */
public class AtDispatchAdvice extends AroundClosure {
    public AtDispatchAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        EMListenerImplAspect.addLegacyConnectionListener((ConnectionListener) objArr2[0], (JoinPoint) objArr2[1]);
        return null;
    }
}
