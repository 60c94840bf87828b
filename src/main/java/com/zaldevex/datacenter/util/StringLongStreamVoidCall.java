/*
 * Uses the same four-slot layout as the expired-refresh advice closure (string, boxed long,
 * refresh callback, join point), but run calls NewUploadModule.refreshImageUrlExpiredBody and then
 * returns null.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StringLongStreamVoidCall extends AroundClosure {

    public StringLongStreamVoidCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewUploadModule.refreshImageUrlExpiredBody((String) state[0], Conversions.longValue(state[1]), (NewUploadModule.RefreshImageUrlCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
