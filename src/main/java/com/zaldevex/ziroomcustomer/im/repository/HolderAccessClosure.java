/*
 * Closure the trace advice runs to proceed with singleton access, passing the join point in state
 * slot 0 to the holder and returning its instance.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolderAccessClosure extends AroundClosure {
    public HolderAccessClosure(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] objArr) {
        return PhoneChatRepositoryAspect.PhoneCallRepositoryHolder.getHolder((JoinPoint) this.state[0]);
    }
}
