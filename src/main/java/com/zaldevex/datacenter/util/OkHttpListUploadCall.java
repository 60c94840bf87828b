/*
 * Like the list closure that takes a compressor, but without a FileCompressor: six slots (client,
 * string, upload type, List, callback, join point) go to
 * NewUploadModule.newUploadFileListDefaultAdvice, and run returns null.
 */
package com.zaldevex.datacenter.util;

import java.util.List;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OkHttpListUploadCall extends AroundClosure {

    public OkHttpListUploadCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewUploadModule.newUploadFileListDefaultAdvice((OkHttpClient) state[0], (String) state[1], (OkhttpUploadModel.UploadType) state[2], (List) state[3], (OkhttpUploadModel.UploadCallback) state[4], (JoinPoint) state[5]);
        return null;
    }
}
