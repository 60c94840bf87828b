/*
 * run casts an InputStream, a string, the privacy-image upload callback and the join point from
 * state, passes them to NewUploadModule.uploadPrivacyImageStreamAdvice and returns null. The
 * stream is neither read nor closed here.
 */
package com.zaldevex.datacenter.util;

import java.io.InputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InputStreamCall extends AroundClosure {

    public InputStreamCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewUploadModule.uploadPrivacyImageStreamAdvice((InputStream) state[0], (String) state[1], (NewUploadModule.PrivacyImageUploadCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
