/*
 * Closure that lets around advice call RepairTRTCLiveRoom.queryValue and receive its returned
 * object.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryValueClosure extends AroundClosure {
    public QueryValueClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // Unlike the void closures, the target's return value flows straight back through proceed.
        return RepairTRTCLiveRoom.queryValue((RepairTRTCLiveRoom) objArr2[0], (JoinPoint) objArr2[1]);
    }
}
