/*
 * An around-advice closure. On proceed, it forwards the captured upload callback,
 * UploadPictureResponse and join point to UploadCallbackImpl.onResponse, and the advice receives
 * null because no value is produced.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadResponseClosure extends AroundClosure {
    public UploadResponseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UploadCallbackImpl.onResponse((UploadCallbackImpl) state[0], (UploadPictureResponse) state[1], (JoinPoint) state[2]);
        return null;
    }
}
