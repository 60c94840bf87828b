/*
 * Runs RepairTRTCLiveRoom.queryResult for around advice and hands its result back unchanged.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryResultClosure extends AroundClosure {
    public QueryResultClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // The result is returned as it comes, with no boxing, so it is already an object
        // reference.
        return RepairTRTCLiveRoom.queryResult((RepairTRTCLiveRoom) objArr2[0], (JoinPoint) objArr2[1]);
    }
}
