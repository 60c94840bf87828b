package com.zaldevex.android.manager.webview;

import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure of ImageUploadCallback.onResponse: proceeds into its body. */
public class UploadResponseClosure extends AroundClosure {
    public UploadResponseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImageUploadCallback.onResponseBody((ImageUploadCallback) state[0], (UploadPictureResponse) state[1], (JoinPoint) state[2]);
        return null;
    }
}
