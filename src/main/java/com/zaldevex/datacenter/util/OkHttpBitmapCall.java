/*
 * Uses the same six-slot layout as the ArrayList upload closure, except that slot 3 is a single
 * Android Bitmap; run forwards all six values to NewUploadModule.newUploadFileBitmapAdvice and
 * returns null.
 */
package com.zaldevex.datacenter.util;

import android.graphics.Bitmap;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OkHttpBitmapCall extends AroundClosure {

    public OkHttpBitmapCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewUploadModule.newUploadFileBitmapAdvice((OkHttpClient) state[0], (String) state[1], (OkhttpUploadModel.UploadType) state[2], (Bitmap) state[3], (OkhttpUploadModel.UploadCallback) state[4], (JoinPoint) state[5]);
        return null;
    }
}
