/*
 * Three-slot closure: run passes the File, the privacy-image upload callback and the join point to
 * NewUploadModule.uploadPrivacyImageFileAdvice and returns null to the advice.
 */
package com.zaldevex.datacenter.util;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FileCallbackCall extends AroundClosure {

    public FileCallbackCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewUploadModule.uploadPrivacyImageFileAdvice((File) state[0], (NewUploadModule.PrivacyImageUploadCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
