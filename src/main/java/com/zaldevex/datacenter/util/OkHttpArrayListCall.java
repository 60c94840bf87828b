/*
 * Replays a multi-item upload: run casts an OkHttpClient, a string, an upload type, a raw
 * ArrayList, an upload callback and the join point from slots 0 to 5, passes them to
 * NewUploadModule.newUploadFileBitmapsAdvice, then returns null.
 */
package com.zaldevex.datacenter.util;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OkHttpArrayListCall extends AroundClosure {

    public OkHttpArrayListCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewUploadModule.newUploadFileBitmapsAdvice((OkHttpClient) state[0], (String) state[1], (OkhttpUploadModel.UploadType) state[2], (ArrayList) state[3], (OkhttpUploadModel.UploadCallback) state[4], (JoinPoint) state[5]);
        return null;
    }
}
