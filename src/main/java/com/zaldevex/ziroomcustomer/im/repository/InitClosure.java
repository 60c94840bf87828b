/*
 * Closure the trace advice runs to proceed with repository initialization; slot 0 holds the
 * repository and slot 1 the join point, and it returns null.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitClosure extends AroundClosure {
    public InitClosure(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        PhoneChatRepositoryAspect.onInit((PhoneChatRepositoryAspect) objArr2[0], (JoinPoint) objArr2[1]);
        return null;
    }
}
