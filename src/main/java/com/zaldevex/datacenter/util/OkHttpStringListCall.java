/*
 * Seven-slot closure: an OkHttpClient, two strings, an upload type, a raw List, an upload callback
 * and the join point are passed to NewUploadModule.newUploadFileUrlBitmapsAdvice, and run returns
 * null.
 */
package com.zaldevex.datacenter.util;

import java.util.List;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OkHttpStringListCall extends AroundClosure {

    public OkHttpStringListCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewUploadModule.newUploadFileUrlBitmapsAdvice((OkHttpClient) state[0], (String) state[1], (String) state[2], (OkhttpUploadModel.UploadType) state[3], (List) state[4], (OkhttpUploadModel.UploadCallback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
