/*
 * run casts a string, an image-URL refresh callback and the join point from slots 0 to 2, calls
 * NewUploadModule.refreshImageUrlAdvice with them and returns null.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringStreamCall extends AroundClosure {

    public StringStreamCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewUploadModule.refreshImageUrlAdvice((String) state[0], (NewUploadModule.RefreshImageUrlCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
