/*
 * An around-advice closure. On proceed, it passes the captured upload callback, IOException and
 * join point to UploadCallbackImpl.onFailure and returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadErrorClosure extends AroundClosure {
    public UploadErrorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UploadCallbackImpl.onFailure((UploadCallbackImpl) state[0], (IOException) state[1], (JoinPoint) state[2]);
        return null;
    }
}
