/*
 * run forwards an OkHttpClient, two strings, an upload type, a raw List, an upload callback, an
 * int and the join point to NewUploadModule.newUploadFileUrlSizeAdvice, then returns null.
 */
package com.zaldevex.datacenter.util;

import java.util.List;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OkHttpStringListIntCall extends AroundClosure {

    public OkHttpStringListIntCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int in slot 6 is stored boxed, so Conversions.intValue unboxes it.
        NewUploadModule.newUploadFileUrlSizeAdvice((OkHttpClient) state[0], (String) state[1], (String) state[2], (OkhttpUploadModel.UploadType) state[3], (List) state[4], (OkhttpUploadModel.UploadCallback) state[5], Conversions.intValue(state[6]), (JoinPoint) state[7]);
        return null;
    }
}
