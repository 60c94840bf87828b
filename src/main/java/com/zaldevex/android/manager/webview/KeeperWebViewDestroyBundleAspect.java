/*
 * Around closure that forwards a captured Context, Bundle and join point to adviseCloseAppPage,
 * then returns null.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class KeeperWebViewDestroyBundleAspect extends AroundClosure {
    public KeeperWebViewDestroyBundleAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its argument and reads only the constructor array.
        Object[] objs = this.state;
        KeeperWebViewActivity.adviseCloseAppPage((Context) objs[0], (Bundle) objs[1], (JoinPoint) objs[2]);
        return null;
    }
}
