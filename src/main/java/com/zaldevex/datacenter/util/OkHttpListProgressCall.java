/*
 * Closure with seven slots (OkHttpClient, string, upload type, raw List, upload callback,
 * FileCompressor and join point) forwarded to NewUploadModule.newUploadFileListAdvice; run then
 * returns null.
 */
package com.zaldevex.datacenter.util;

import java.util.List;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import com.zaldevex.datacenter.FileCompressor;

public class OkHttpListProgressCall extends AroundClosure {

    public OkHttpListProgressCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewUploadModule.newUploadFileListAdvice((OkHttpClient) state[0], (String) state[1], (OkhttpUploadModel.UploadType) state[2], (List) state[3], (OkhttpUploadModel.UploadCallback) state[4], (FileCompressor) state[5], (JoinPoint) state[6]);
        return null;
    }
}
