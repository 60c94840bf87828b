/*
 * An around-advice closure. On proceed, it forwards the captured upload callback,
 * UploadPictureResponse and join point to UploadCallbackAltImpl.onResponse, and the advice
 * receives null because no value is produced.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AltUploadResponseClosure extends AroundClosure {
    public AltUploadResponseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UploadCallbackAltImpl.onResponse((UploadCallbackAltImpl) state[0], (UploadPictureResponse) state[1], (JoinPoint) state[2]);
        return null;
    }
}
