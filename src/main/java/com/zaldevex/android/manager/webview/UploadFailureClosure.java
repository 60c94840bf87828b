package com.zaldevex.android.manager.webview;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure of ImageUploadCallback.onFailure: proceeds into its body. */
public class UploadFailureClosure extends AroundClosure {
    public UploadFailureClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImageUploadCallback.onFailureBody((ImageUploadCallback) state[0], (IOException) state[1], (JoinPoint) state[2]);
        return null;
    }
}
