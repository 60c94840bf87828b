/*
 * Around closure that forwards a captured Context, Bundle and join point to adviseShowToast, then
 * returns null.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewPauseBundleAspect extends AroundClosure {
    public KeeperWebViewPauseBundleAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Values are read by position from the constructor array.
        Object[] objs = this.state;
        KeeperWebViewActivity.adviseShowToast((Context) objs[0], (Bundle) objs[1], (JoinPoint) objs[2]);
        return null;
    }
}
