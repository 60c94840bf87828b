/*
 * Around closure that forwards a captured upload callback, IOException and join point to
 * UploadPictureCallback.adviseOnFailure, then returns null.
 */
package com.zaldevex.android.manager.webview;

import java.io.IOException;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperUploadFailureAspect extends AroundClosure {
    public KeeperUploadFailureAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its own argument and reads only the constructor array.
        Object[] objs = this.state;
        KeeperWebViewActivity.UploadPictureCallback.adviseOnFailure((KeeperWebViewActivity.UploadPictureCallback) objs[0], (IOException) objs[1], (JoinPoint) objs[2]);
        return null;
    }
}
