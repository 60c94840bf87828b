/*
 * Seven-slot closure: an OkHttpClient, a string, an upload type, a second string, an upload
 * callback, a FileCompressor and the join point go to NewUploadModule.newUploadFileSingleAdvice.
 */
package com.zaldevex.datacenter.util;

import com.zaldevex.datacenter.FileCompressor;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OkHttpBitmapFileCall extends AroundClosure {

    public OkHttpBitmapFileCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 3 are both strings, so swapping them would still cast without error; the
        // order must follow the code that fills state.
        NewUploadModule.newUploadFileSingleAdvice((OkHttpClient) state[0], (String) state[1], (OkhttpUploadModel.UploadType) state[2], (String) state[3], (OkhttpUploadModel.UploadCallback) state[4], (FileCompressor) state[5], (JoinPoint) state[6]);
        return null;
    }
}
