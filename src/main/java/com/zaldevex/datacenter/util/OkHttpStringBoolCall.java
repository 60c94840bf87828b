/*
 * Seven-slot closure for a single-item upload: the client, a string, an upload type, a second
 * string, an upload callback, a boolean and the join point go to
 * NewUploadModule.newUploadFileSingleCompressAdvice.
 */
package com.zaldevex.datacenter.util;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OkHttpStringBoolCall extends AroundClosure {

    public OkHttpStringBoolCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 5 holds a boxed Boolean, which Conversions.booleanValue unboxes; run returns null
        // afterwards.
        NewUploadModule.newUploadFileSingleCompressAdvice((OkHttpClient) state[0], (String) state[1], (OkhttpUploadModel.UploadType) state[2], (String) state[3], (OkhttpUploadModel.UploadCallback) state[4], Conversions.booleanValue(state[5]), (JoinPoint) state[6]);
        return null;
    }
}
