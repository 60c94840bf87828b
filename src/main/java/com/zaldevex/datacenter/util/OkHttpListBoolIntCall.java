/*
 * run forwards nine state slots to NewUploadModule.newUploadFileUrlCompressAdvice (OkHttpClient,
 * two strings, upload type, raw List, upload callback, a boolean, an int and the join point) and
 * returns null.
 */
package com.zaldevex.datacenter.util;

import java.util.List;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OkHttpListBoolIntCall extends AroundClosure {

    public OkHttpListBoolIntCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only slots 6 and 7 hold boxed primitives; Conversions unboxes them to a boolean and an
        // int.
        NewUploadModule.newUploadFileUrlCompressAdvice((OkHttpClient) state[0], (String) state[1], (String) state[2], (OkhttpUploadModel.UploadType) state[3], (List) state[4], (OkhttpUploadModel.UploadCallback) state[5], Conversions.booleanValue(state[6]), Conversions.intValue(state[7]), (JoinPoint) state[8]);
        return null;
    }
}
