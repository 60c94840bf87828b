/*
 * run passes a string, a long unboxed from slot 1 with Conversions.longValue, an image-URL refresh
 * callback and the join point to NewUploadModule.refreshImageUrlExpiredAdvice, and returns null to
 * the advice that proceeds.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StringLongStreamCall extends AroundClosure {

    public StringLongStreamCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewUploadModule.refreshImageUrlExpiredAdvice((String) state[0], Conversions.longValue(state[1]), (NewUploadModule.RefreshImageUrlCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
