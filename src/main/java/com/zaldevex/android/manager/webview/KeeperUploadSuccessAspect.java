/*
 * Around closure that forwards a captured upload callback, UploadPictureResponse and join point to
 * UploadPictureCallback.adviseOnResponse, then returns null.
 */
package com.zaldevex.android.manager.webview;

import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperUploadSuccessAspect extends AroundClosure {
    public KeeperUploadSuccessAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots are read by position, so the constructor array must follow this order.
        Object[] objs = this.state;
        KeeperWebViewActivity.UploadPictureCallback.adviseOnResponse((KeeperWebViewActivity.UploadPictureCallback) objs[0], (UploadPictureResponse) objs[1], (JoinPoint) objs[2]);
        return null;
    }
}
