/*
 * run passes an OkHttpClient, two strings, an upload type, an upload callback, a
 * MultipartBody.Builder and the join point, held in slots 0 to 6, to
 * NewUploadModule.submitMultipart. The builder is passed as it is and not built here.
 */
package com.zaldevex.datacenter.util;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OkHttpMultipartCall extends AroundClosure {

    public OkHttpMultipartCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewUploadModule.submitMultipart((OkHttpClient) state[0], (String) state[1], (String) state[2], (OkhttpUploadModel.UploadType) state[3], (OkhttpUploadModel.UploadCallback) state[4], (MultipartBody.Builder) state[5], (JoinPoint) state[6]);
        return null;
    }
}
