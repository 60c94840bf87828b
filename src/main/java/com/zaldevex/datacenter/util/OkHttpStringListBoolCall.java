/*
 * run forwards eight slots (OkHttpClient, two strings, upload type, raw List, a boolean, upload
 * callback and join point) to NewUploadModule.newUploadFileUrlBitmapsPngAdvice.
 */
package com.zaldevex.datacenter.util;

import java.util.List;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OkHttpStringListBoolCall extends AroundClosure {

    public OkHttpStringListBoolCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the other OkHttp closures that take a boolean, the boolean in slot 5 comes before
        // the callback in slot 6.
        NewUploadModule.newUploadFileUrlBitmapsPngAdvice((OkHttpClient) state[0], (String) state[1], (String) state[2], (OkhttpUploadModel.UploadType) state[3], (List) state[4], Conversions.booleanValue(state[5]), (OkhttpUploadModel.UploadCallback) state[6], (JoinPoint) state[7]);
        return null;
    }
}
