/*
 * An around-advice closure. On proceed, it passes the captured upload callback, IOException and
 * join point to UploadCallbackAltImpl.onFailure and returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AltUploadErrorClosure extends AroundClosure {
    public AltUploadErrorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UploadCallbackAltImpl.onFailure((UploadCallbackAltImpl) state[0], (IOException) state[1], (JoinPoint) state[2]);
        return null;
    }
}
