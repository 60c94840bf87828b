/*
 * This is the largest closure here, with eleven slots: OkHttpClient, two strings, upload type, raw
 * List, upload callback, boolean, int, a second boolean, FileCompressor and join point. run passes
 * them in that order to NewUploadModule.newUploadFileFullAdvice and returns null.
 */
package com.zaldevex.datacenter.util;

import java.util.List;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.zaldevex.datacenter.FileCompressor;

public class OkHttpListBoolIntProgressCall extends AroundClosure {

    public OkHttpListBoolIntProgressCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 6, 7 and 8 are boxed; a slot holding the wrong reference type makes its cast throw
        // ClassCastException at run time.
        NewUploadModule.newUploadFileFullAdvice((OkHttpClient) state[0], (String) state[1], (String) state[2], (OkhttpUploadModel.UploadType) state[3], (List) state[4], (OkhttpUploadModel.UploadCallback) state[5], Conversions.booleanValue(state[6]), Conversions.intValue(state[7]), Conversions.booleanValue(state[8]), (FileCompressor) state[9], (JoinPoint) state[10]);
        return null;
    }
}
