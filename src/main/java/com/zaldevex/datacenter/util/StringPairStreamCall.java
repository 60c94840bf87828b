/*
 * Four-slot closure: two strings, a privacy-image upload callback and the join point are passed to
 * NewUploadModule.doUploadPrivacyImageAdvice, and run then returns null rather than any value.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringPairStreamCall extends AroundClosure {

    public StringPairStreamCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewUploadModule.doUploadPrivacyImageAdvice((String) state[0], (String) state[1], (NewUploadModule.PrivacyImageUploadCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
