/*
 * Uses the same four-slot layout as the bytes-callback closure (byte array, string, upload
 * callback, join point), but run forwards to NewUploadModule.uploadPrivacyImageBytesBody and
 * returns null.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BytesStreamCall extends AroundClosure {

    public BytesStreamCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewUploadModule.uploadPrivacyImageBytesBody((byte[]) state[0], (String) state[1], (NewUploadModule.PrivacyImageUploadCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
